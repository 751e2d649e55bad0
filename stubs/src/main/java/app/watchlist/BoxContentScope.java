// Stand-in for Compose's BoxScope as a box's content receiver.
package app.watchlist;

public final class BoxContentScope {
    public static final BoxContentScope INSTANCE = new BoxContentScope();

    private BoxContentScope() {
    }
}
