/*
 * Holds six entry counts as one immutable value whose equality covers every count, so two loads
 * with identical counts compare equal.
 */
package app.watchlist;

/**
 * Counts over all entries, in the column order of the stats query.
 */
public final class WatchlistStats {
    public final int total;
    public final int movies;
    public final int webSeries;
    public final int limitedSeries;
    public final int completed;
    public final int notCompleted;

    public WatchlistStats(int total, int movies, int webSeries, int limitedSeries, int completed, int notCompleted) {
        this.total = total;
        this.movies = movies;
        this.webSeries = webSeries;
        this.limitedSeries = limitedSeries;
        this.completed = completed;
        this.notCompleted = notCompleted;
    }

    /**
     * All-zero counts, the value the view model's preferences start with before any counts are
     * loaded.
     */
    public WatchlistStats() {
        this(0, 0, 0, 0, 0, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WatchlistStats)) {
            return false;
        }
        WatchlistStats stats = (WatchlistStats) other;
        return total == stats.total && movies == stats.movies && webSeries == stats.webSeries && limitedSeries == stats.limitedSeries
                && completed == stats.completed && notCompleted == stats.notCompleted;
    }

    @Override
    public int hashCode() {
        // Folds the six counts with multiplier 31 in field order, matching the fields equals
        // compares. Int overflow wraps, which leaves the hash valid.
        return ((((total * 31 + movies) * 31 + webSeries) * 31 + limitedSeries) * 31 + completed) * 31 + notCompleted;
    }
}
