/*
 * Wraps WatchlistStats, with level copied from stats.total at construction.
 */
package app.watchlist;

/**
 * What the list and settings screens show about the stored entries: the counts, and level, the
 * number of entries kept.
 */
public final class PreferenceSnapshot {
    public final WatchlistStats stats;
    public final int level;

    public PreferenceSnapshot(WatchlistStats stats) {
        this.stats = stats;
        this.level = stats.total;
    }

    @Override
    public boolean equals(Object other) {
        // Only stats is compared; level is derived from it, so equal stats imply equal level and
        // hashCode agrees.
        return other instanceof PreferenceSnapshot && this.stats.equals(((PreferenceSnapshot) other).stats);
    }

    @Override
    public int hashCode() {
        return this.stats.hashCode();
    }
}
