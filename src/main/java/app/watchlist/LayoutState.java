/*
 * Adds a mutable index and an enabled flag to BaseState.
 */
package app.watchlist;

public final class LayoutState extends BaseState {
    public int index;
    public boolean enabled;
}
