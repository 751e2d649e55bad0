// Stand-in for material3's LocalTextStyle: the text style Text uses when given none (null here = the typography's body style).
package app.watchlist;

public final class TextStyleLocal {
    /**
     * Unprovided, this gives null; material3 defaults to TextStyle.Default.
     */
    public static final CompositionKey LOCAL = new CompositionKey("LocalTextStyle", () -> null);

    private TextStyleLocal() {
    }
}
