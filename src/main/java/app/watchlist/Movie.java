/*
 * Immutable holder of a single title, printed as Movie(title), e.g. title X gives Movie(X) and
 * null gives Movie(null).
 */
package app.watchlist;

/**
 * The item WatchlistBackupJob kind 1 hands to its two jobs: ImportTask adds it to a Repository and
 * SaveDestinationJob saves it to a DestinationMode.
 */
public final class Movie {
    public final String title;

    public Movie(String title) {
        this.title = title;
    }

    public String toString() {
        return "Movie(" + this.title + ')';
    }
}
