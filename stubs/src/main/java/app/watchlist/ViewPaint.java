// Stand-in support for the material composables: theme lookups, content colour, shape drawables and placeholder views.
package app.watchlist;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ViewPaint {
    private ViewPaint() {
    }

    public static ThemeColors colors(UiComposer composer) {
        return (ThemeColors) composer.consume(ColorSchemeLocal.LOCAL);
    }

    public static TypeScale typography(UiComposer composer) {
        return (TypeScale) composer.consume(TypographyLocal.LOCAL);
    }

    /** LocalContentColor here. */
    public static long contentColor(UiComposer composer) {
        return (Long) composer.consume(ContentColorLocal.LOCAL);
    }

    /** LocalTextStyle here, else the typography's body-large style. */
    public static TextStyleSpec textStyle(UiComposer composer) {
        TextStyleSpec style = (TextStyleSpec) composer.consume(TextStyleLocal.LOCAL);
        return style != null ? style : typography(composer).placeholder;
    }

    /**
     * Runs content with the content colour (when specified) and text style (when not null)
     * provided to it, as containers do around their content.
     */
    public static void provided(long contentColor, TextStyleSpec style, Object content, Object scope, UiComposer composer) {
        boolean color = ColorValues.isSpecified(contentColor);
        if (color) {
            composer.startProvider(ContentColorLocal.LOCAL, Long.valueOf(contentColor));
        }
        if (style != null) {
            composer.startProvider(TextStyleLocal.LOCAL, style);
        }
        content(content, scope, composer);
        if (style != null) {
            composer.endProvider();
        }
        if (color) {
            composer.endProvider();
        }
    }

    /** contentColorFor: the theme's "on" colour of a container colour, else the current content colour. */
    public static long contentColorFor(long container, UiComposer composer) {
        // Only these five containers map to an "on" colour here, while Material 3's
        // contentColorFor also matches secondary, tertiary, error and other scheme colours.
        ThemeColors c = colors(composer);
        if (container == c.primary) {
            return c.onPrimary;
        } else if (container == c.primaryContainer) {
            return c.onPrimaryContainer;
        } else if (container == c.background) {
            return c.onBackground;
        } else if (container == c.surface) {
            return c.onSurface;
        } else if (container == c.surfaceVariant) {
            return c.onSurfaceVariant;
        }
        return contentColor(composer);
    }

    /** A drawable filling shape with color (none when unspecified) and stroking border (may be null). */
    public static GradientDrawable drawable(UiComposer composer, OutlineShape shape, long color, BorderSpec border) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ColorValues.isSpecified(color) ? ColorValues.toArgb(color) : 0);
        if (shape instanceof RoundedCornerShape) {
            drawable.setCornerRadius(composer.px(((RoundedCornerShape) shape).corner.size));
        }
        if (border != null) {
            drawable.setStroke(Math.max(1, composer.px(border.width)), ColorValues.toArgb(border.color));
        }
        return drawable;
    }

    /** Runs composable content (see ComposableLambda.call) given scope; null content draws nothing. */
    public static void content(Object content, Object scope, UiComposer composer) {
        if (content != null) {
            ComposableLambda.call(content, scope, composer, 0);
        }
    }

    /**
     * A view that draws only its background, measured at its default size in pixels (-1 = as large
     * as allowed) unless its layout params fix the size.
     */
    public static class Placeholder extends View {
        private final int defaultWidth;
        private final int defaultHeight;

        public Placeholder(Context context, int defaultWidth, int defaultHeight) {
            super(context);
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(measure(defaultWidth, widthSpec, getSuggestedMinimumWidth()),
                    measure(defaultHeight, heightSpec, getSuggestedMinimumHeight()));
        }

        private static int measure(int wanted, int spec, int minimum) {
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.EXACTLY) {
                return size;
            }
            if (wanted < 0) {
                return mode == MeasureSpec.AT_MOST ? size : minimum;
            }
            int px = Math.max(wanted, minimum);
            return mode == MeasureSpec.AT_MOST ? Math.min(px, size) : px;
        }
    }
}
