// Stand-in for Compose foundation's SizeKt: the size, fill and size-constraint modifiers.
package app.watchlist;

public final class Sizing {
    /** fillMaxWidth(): fills the parent's width. */
    public static final DimensionElement fillWidth = new DimensionElement(1);
    /** fillMaxSize(): fills the parent's width and height. */
    public static final DimensionElement FILL_MAX_SIZE = new DimensionElement(2);

    private Sizing() {
    }

    /** size(dp): a square of side dp. */
    public static LayoutModifier size(LayoutModifier modifier, float size) {
        return modifier.then(LayoutModifier.element(LayoutModifier.SIZE, size, size, Float.NaN, Float.NaN));
    }

    public static LayoutModifier height(LayoutModifier modifier, float height) {
        return modifier.then(LayoutModifier.element(LayoutModifier.SIZE, Float.NaN, height, Float.NaN, Float.NaN));
    }

    /** Modifier.width(dp), started from the empty modifier. */
    public static LayoutModifier width(float width) {
        return LayoutModifier.element(LayoutModifier.SIZE, width, Float.NaN, Float.NaN, Float.NaN);
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits mark defaulted (unspecified) arguments. */
    public static LayoutModifier sized(LayoutModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        float minW = (mask & 1) != 0 ? Float.NaN : minWidth;
        float minH = (mask & 2) != 0 ? Float.NaN : minHeight;
        float maxW = (mask & 4) != 0 ? Float.NaN : maxWidth;
        float maxH = (mask & 8) != 0 ? Float.NaN : maxHeight;
        LayoutModifier m = LayoutModifier.element(LayoutModifier.SIZE_IN, minW, minH, maxW, maxH);
        return modifier.then(m);
    }

    /** widthIn(max = dp): limits the width; carried, not applied. */
    public static LayoutModifier maxWidth(LayoutModifier modifier, float maxWidth, int mask) {
        return modifier.then(LayoutModifier.carried(Float.valueOf(maxWidth)));
    }
}
