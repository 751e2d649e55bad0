// Stand-in for Compose's geometry Offset restored from a saved list: two floats.
package app.watchlist;

public final class FloatOffset {
    public final float x;
    public final float y;

    public FloatOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatOffset && Float.compare(((FloatOffset) other).x, x) == 0 && Float.compare(((FloatOffset) other).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        // Prints full float digits, where Compose shows one decimal per coordinate.
        return "Offset(" + x + ", " + y + ")";
    }
}
