package app.watchlist;

/**
 * Long clamping.
 */
public final class Ranges {
    private Ranges() {
    }

    /** value kept within min..max; an empty range throws, as kotlin's coerceIn does. */
    public static long clampLong(long value, long min, long max) {
        if (max < min) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }
}
