// Stand-in for Compose's TextRange value class: start in the high 32 bits of a long, end in the low 32 (made by Colors.range).
package app.watchlist;

public abstract class TextRanges {
    public static final int start(long range) {
        return (int) (range >> 32);
    }

    public static final int end(long range) {
        return (int) range;
    }

    /** Nothing is selected: start and end are the same. */
    public static final boolean collapsed(long range) {
        return start(range) == end(range);
    }

    public static final int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static final int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static final boolean equal(long first, long second) {
        return first == second;
    }

    // The range with both ends clamped into [low, high].
    public static final long coerceIn(long range, int low, int high) {
        // low above high gives low for both ends here, where Compose's coerceIn, using Kotlin's,
        // throws IllegalArgumentException.
        int start = Math.max(low, Math.min(start(range), high));
        int end = Math.max(low, Math.min(end(range), high));
        return start == start(range) && end == end(range) ? range : Colors.range(start, end);
    }

    public static final String format(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ")";
    }
}
