/*
 * A corner size fixed in dp. resolve ignores the shape's size and converts the stored dp value to
 * pixels with the given adapter. Equality uses FloatUtils.equal on the size, and toString shows
 * the unit; for example, 4f prints "CornerSize(size = 4.0.dp)".
 */
package app.watchlist;

public final class DpCornerSize implements CornerSizeProvider {
    public final float size;

    public DpCornerSize(float size) {
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpCornerSize)) {
            return false;
        }
        return FloatUtils.equal(this.size, ((DpCornerSize) obj).size);
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }

    @Override // app.watchlist.CornerSizeProvider
    public final float resolve(long shapeSize, Adapter adapter) {
        return adapter.toPx(this.size);
    }
}
