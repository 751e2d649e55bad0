// Stand-in for Compose's ImageVector.Builder: collects paths under a root group and builds the VectorIcon.
package app.watchlist;

import java.util.ArrayList;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    private final ArrayList children = new ArrayList();

    /** mask bit 32 leaves the tint unspecified and bit 64 the blend mode at SrcIn, as ImageVector.Builder's defaults. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? ColorValues.UNSPECIFIED : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** Adds one path with the given commands and fill (ImageVector.Builder.addPath with its defaults). */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, ArrayList nodes, SolidFill fill) {
        builder.children.add(new VectorPath("", nodes, fill, VectorDefaults.defaultFillType));
        return builder;
    }

    /**
     * Here build can be called again and copies the paths each time, while the library's builder
     * is single use and throws on a second build.
     */
    public VectorIcon build() {
        // Root group in the library's order: rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY.
        TransformBounds root = new TransformBounds("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, new ArrayList(children), new ArrayList());
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }
}
