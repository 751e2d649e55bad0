// Stand-in for material3's Icon composable: a small view that fills its vector's paths in the tint colour, carrying the content description.
package app.watchlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconImage {
    private IconImage() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); mask 4 defaults the modifier, mask 8 the tint (to LocalContentColor). */
    public static void Icon(VectorIcon icon, String contentDescription, LayoutModifier modifier, long tint, UiComposer composer,
            int changed, int mask) {
        if ((mask & 4) != 0) {
            modifier = null;
        }
        long color = (mask & 8) != 0 ? ViewPaint.contentColor(composer) : ColorValues.orElse(tint, ViewPaint.contentColor(composer));
        IconView view = new IconView(composer.viewContext(), icon, ColorValues.toArgb(color), composer.px(icon.defaultWidth),
                composer.px(icon.defaultHeight));
        view.setContentDescription(contentDescription);
        view.setTag(icon);
        composer.emitView(view, modifier);
    }

    /** Draws the root group's paths, scaled from the icon's viewport to the view's size. */
    static final class IconView extends ViewPaint.Placeholder {
        private final VectorIcon icon;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IconView(Context context, VectorIcon icon, int color, int width, int height) {
            super(context, width, height);
            this.icon = icon;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            canvas.scale(getWidth() / icon.viewportWidth, getHeight() / icon.viewportHeight);
            // Only paths directly under the root group are drawn, each filled with the tint
            // colour. Nested groups, group transforms, strokes and the paths' own fill are not
            // applied here, though the library's vector rendering honours all of them.
            for (Object child : icon.root) {
                if (child instanceof VectorPath) {
                    canvas.drawPath(path(((VectorPath) child).nodes), paint);
                }
            }
            canvas.restore();
        }

        /** The path commands as an Android path: lines, horizontal and vertical lines, curves, reflective curves, close. */
        private static Path path(java.util.List nodes) {
            Path path = new Path();
            float x = 0f, y = 0f, startX = 0f, startY = 0f;
            // The last curve's second control point, reflected by a following reflective curve.
            float controlX = 0f, controlY = 0f;
            boolean curve = false;
            for (Object node : nodes) {
                boolean wasCurve = curve;
                curve = false;
                if (node instanceof MoveTo) {
                    x = startX = ((MoveTo) node).x;
                    y = startY = ((MoveTo) node).y;
                    path.moveTo(x, y);
                } else if (node instanceof LineTo) {
                    x = ((LineTo) node).x;
                    y = ((LineTo) node).y;
                    path.lineTo(x, y);
                } else if (node instanceof RelativeLineTo) {
                    x += ((RelativeLineTo) node).dx;
                    y += ((RelativeLineTo) node).dy;
                    path.lineTo(x, y);
                } else if (node instanceof ClosePath) {
                    path.close();
                    x = startX;
                    y = startY;
                } else if (node instanceof PathStep) {
                    PathStep step = (PathStep) node;
                    float[] v = step.values;
                    boolean relative = step.kind % 2 == 1;
                    float ox = relative ? x : 0f, oy = relative ? y : 0f;
                    switch (step.kind) {
                        case PathStep.HORIZONTAL_TO:
                        case PathStep.RELATIVE_HORIZONTAL_TO:
                            x = ox + v[0];
                            path.lineTo(x, y);
                            break;
                        case PathStep.VERTICAL_TO:
                        case PathStep.RELATIVE_VERTICAL_TO:
                            y = oy + v[0];
                            path.lineTo(x, y);
                            break;
                        case PathStep.CURVE_TO:
                        case PathStep.RELATIVE_CURVE_TO:
                            controlX = ox + v[2];
                            controlY = oy + v[3];
                            path.cubicTo(ox + v[0], oy + v[1], controlX, controlY, x = ox + v[4], y = oy + v[5]);
                            curve = true;
                            break;
                        default: {
                            float firstX = wasCurve ? 2 * x - controlX : x;
                            float firstY = wasCurve ? 2 * y - controlY : y;
                            controlX = ox + v[0];
                            controlY = oy + v[1];
                            path.cubicTo(firstX, firstY, controlX, controlY, x = ox + v[2], y = oy + v[3]);
                            curve = true;
                            break;
                        }
                    }
                }
            }
            return path;
        }
    }
}
