// Stand-in for Compose's BorderStroke: a border width in dp and its colour.
package app.watchlist;

public final class BorderSpec {
    public final float width;
    public final long color;

    public BorderSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BorderSpec && ((BorderSpec) obj).width == width && ((BorderSpec) obj).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }
}
