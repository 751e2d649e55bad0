// Stand-in for Compose's ExitTransitionImpl: an exit transition built from transition data.
package app.watchlist;

public final class ExitTransition {
    public final Style data;

    public ExitTransition(Style data) {
        this.data = data;
    }
}
