package app.watchlist;

import app.watchlist.l40;

/**
 * Receives the previous value first, then the current one.
 */
public interface ItemChangeListener {
    void onChanged(l40 previous, l40 current);
}
