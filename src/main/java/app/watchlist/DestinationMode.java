/*
 * Collects movies in the order they are saved, under a name.
 */
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Where SaveDestinationJob saves a movie: the saved movies, in order.
 */
public final class DestinationMode {
    public final String name;
    public final List<Movie> saved = new ArrayList<>();

    public DestinationMode(String name) {
        this.name = name;
    }

    /**
     * Synchronized, so calls from different threads do not interleave their adds to the list.
     */
    public synchronized void save(Movie movie) {
        this.saved.add(movie);
    }
}
