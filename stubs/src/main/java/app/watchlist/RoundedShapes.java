// Stand-in for Compose's RoundedCornerShape(dp) factory.
package app.watchlist;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return new RoundedCornerShape(new DpCornerSize(radius));
    }
}
