package app.watchlist;

/**
 * The four screens of the shell, in the order WatchlistTabScreen switches on.
 */
public enum WatchlistTab {
    LIST("Watchlist"),
    FORM("Add"),
    SETTINGS("Labs"),
    THEME("Theme");

    public final String label;

    WatchlistTab(String label) {
        this.label = label;
    }
}
