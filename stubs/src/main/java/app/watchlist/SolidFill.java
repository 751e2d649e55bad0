// Stand-in for Compose's SolidColor brush: the fill of a vector path.
package app.watchlist;

/**
 * Hex of the packed long here, where Compose's SolidColor prints its value as Color(...).
 */
public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SolidFill && ((SolidFill) obj).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Long.toHexString(color) + ')';
    }
}
