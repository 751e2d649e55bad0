package app.watchlist;

/**
 * List filters; WatchlistPageQuery turns the ordinal into its WHERE clause.
 */
public enum WatchlistFilter {
    ALL("All"),
    MOVIES("Movies"),
    WEB_SERIES("Web Series"),
    LIMITED_SERIES("Limited Series"),
    COMPLETED("Completed"),
    PENDING("Pending");

    public final String label;

    WatchlistFilter(String label) {
        this.label = label;
    }
}
