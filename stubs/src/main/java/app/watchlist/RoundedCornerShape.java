// Stand-in for Compose's RoundedCornerShape: the same dp corner size on all four corners.
package app.watchlist;

public final class RoundedCornerShape implements OutlineShape {
    public final DpCornerSize corner;

    public RoundedCornerShape(DpCornerSize corner) {
        this.corner = corner;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoundedCornerShape && ((RoundedCornerShape) obj).corner.equals(corner);
    }

    @Override
    public int hashCode() {
        return corner.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + corner + ')';
    }
}
