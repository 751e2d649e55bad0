// Stand-in for Compose's FontWeight companion constants.
package app.watchlist;

public final class FontWeights {
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight medium = new FontWeight(500);
    /** SemiBold. */
    public static final FontWeight strong = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);

    private FontWeights() {
    }
}
