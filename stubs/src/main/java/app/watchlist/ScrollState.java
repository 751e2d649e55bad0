// Stand-in for Compose's LazyGridState: the grid's first visible item, where the grid opens; it follows the scrolling.
package app.watchlist;

public final class ScrollState {
    public int firstVisibleItemIndex;

    public ScrollState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}
