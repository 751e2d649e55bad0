/*
 * Keeps the current tab in one MutableState, starting at LIST; show replaces the tab and current
 * reads it, so composables reading it follow every change.
 */
package app.watchlist;

/**
 * The shell's navigation: which tab shows. Reading the tab during composition observes it.
 */
public final class ScreenHost {
    public final MutableState tab;

    public ScreenHost() {
        this.tab = States.stateOf(WatchlistTab.LIST);
    }

    public final WatchlistTab current() {
        return (WatchlistTab) this.tab.getValue();
    }

    public final void show(WatchlistTab tab) {
        this.tab.setValue(tab);
    }
}
