package app.watchlist;

import java.util.List;

/**
 * One page of entries; total counts every row that matches the filter and search, not just this
 * page.
 */
public final class WatchlistPage {
    public final List items;
    public final int total;

    public WatchlistPage(List items, int total) {
        this.items = items;
        this.total = total;
    }
}
