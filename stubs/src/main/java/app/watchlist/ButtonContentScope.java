// Stand-in for Compose's RowScope as a button's content receiver.
package app.watchlist;

public final class ButtonContentScope {
    public static final ButtonContentScope INSTANCE = new ButtonContentScope();

    private ButtonContentScope() {
    }
}
