// Stand-in for Compose's PathBuilder: records vector path commands into a node list.
package app.watchlist;

import java.util.ArrayList;

public final class IconPath {
    public final ArrayList nodes = new ArrayList(32);

    /** The byte is the constructor's default mask; the builder always starts empty. */
    public IconPath(byte mask) {
    }

    public IconPath moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
        return this;
    }

    public IconPath lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        return this;
    }

    public IconPath lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    public IconPath horizontalLineTo(float x) {
        return add(PathStep.HORIZONTAL_TO, x);
    }

    public IconPath horizontalLineToRelative(float dx) {
        return add(PathStep.RELATIVE_HORIZONTAL_TO, dx);
    }

    public IconPath verticalLineTo(float y) {
        return add(PathStep.VERTICAL_TO, y);
    }

    public IconPath verticalLineToRelative(float dy) {
        return add(PathStep.RELATIVE_VERTICAL_TO, dy);
    }

    public IconPath curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(PathStep.CURVE_TO, x1, y1, x2, y2, x3, y3);
    }

    public IconPath curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(PathStep.RELATIVE_CURVE_TO, dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public IconPath reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add(PathStep.REFLECTIVE_CURVE_TO, x1, y1, x2, y2);
    }

    public IconPath reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(PathStep.RELATIVE_REFLECTIVE_CURVE_TO, dx1, dy1, dx2, dy2);
    }

    public IconPath close() {
        nodes.add(ClosePath.INSTANCE);
        return this;
    }

    /**
     * Horizontal, vertical, curve and reflective-curve commands are stored here as generic
     * PathStep entries tagged with a kind byte, unlike Compose's PathBuilder, which adds a
     * dedicated PathNode subclass for each command.
     */
    private IconPath add(byte kind, float... values) {
        nodes.add(new PathStep(kind, values));
        return this;
    }
}
