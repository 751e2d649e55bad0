// Stand-in for Compose foundation's ScrollState: the scroll offset of a scrolling column.
package app.watchlist;

public final class ScrollPosition {
    public int value;

    public ScrollPosition(int initial) {
        this.value = initial;
    }
}
