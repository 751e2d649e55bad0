// Stand-in for Compose's ImageVector: a named vector image (size, viewport, root group), drawn by IconImage's view.
package app.watchlist;

public final class VectorIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final TransformBounds root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            TransformBounds root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorIcon)) {
            return false;
        }
        VectorIcon other = (VectorIcon) obj;
        return name.equals(other.name) && defaultWidth == other.defaultWidth && defaultHeight == other.defaultHeight
                && viewportWidth == other.viewportWidth && viewportHeight == other.viewportHeight && root.equals(other.root)
                && tintColor == other.tintColor && tintBlendMode == other.tintBlendMode && autoMirror == other.autoMirror;
    }

    /**
     * This stub hashes only name, root and autoMirror, fewer fields than Compose's ImageVector,
     * though the hash still agrees with equals.
     */
    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + root.hashCode()) * 31 + Boolean.hashCode(autoMirror);
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ')';
    }
}
