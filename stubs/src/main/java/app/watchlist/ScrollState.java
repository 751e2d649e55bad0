// Stand-in for Compose's LazyGridState: the grid's first visible item (kept, not scrolled: there is no measure engine).
package app.watchlist;

public final class ScrollState {
    public int firstVisibleItemIndex;

    public ScrollState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}
