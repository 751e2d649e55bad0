package app.watchlist;

/**
 * One of the three inputs of WatchlistBackupJob kind 1 (a library body whose meaning the first
 * commit does not show).
 */
public final class DestinationMode {
    private DestinationMode() {
    }
}
