/*
 * In-memory list of imported movies; importMovie is synchronized, so concurrent calls add their
 * movies one at a time.
 */
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

/**
 * The movies imported by ImportTask, in the order they came.
 */
public final class Repository {
    public final List<Movie> movies = new ArrayList<>();

    public synchronized void importMovie(Movie movie) {
        this.movies.add(movie);
    }
}
