/*
 * Fixed set of entry kinds, each with a stored value and a readable label; the two are kept apart.
 */
package app.watchlist;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of an entry. value is what media_type stores; label is what a backup file carries and
 * what the form shows.
 */
public enum MediaKind {
    MOVIE("MOVIE", "Movie"),
    WEB_SERIES("WEB_SERIES", "Web Series"),
    LIMITED_SERIES("LIMITED_SERIES", "Limited Series");

    /**
     * Lists the kinds in declaration order; the list cannot be modified.
     */
    public static final List<MediaKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;
    public final String label;

    MediaKind(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /** Series kinds keep a season number and a count of pending episodes; a movie has neither. */
    public final boolean hasEpisodes() {
        return this != MOVIE;
    }

    /**
     * The match is exact and case-sensitive. Unknown text or null falls back to MOVIE, e.g.
     * "web_series" gives MOVIE, not WEB_SERIES.
     */
    public static MediaKind fromValue(String value) {
        for (MediaKind kind : values()) {
            if (kind.value.equals(value)) {
                return kind;
            }
        }
        return MOVIE;
    }
}
