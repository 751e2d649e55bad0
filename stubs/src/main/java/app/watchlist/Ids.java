// Stand-in for the holder of a composition local whose value is a two-part Bundle (null unless provided).
package app.watchlist;

public final class Ids {
    public static final CompositionKey bundle = new CompositionKey("LocalBundle", () -> null);

    private Ids() {
    }
}
