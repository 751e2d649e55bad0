package app.watchlist;

import kotlin.text.StringsKt;

/**
 * String helpers, handed on to kotlin's.
 */
public final class Strings {
    private Strings() {
    }

    /** The first count characters, or the whole string when it is shorter. */
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** Compose's TextRange.collapsed on a packed range (start high 32 bits, end low): nothing is selected. */
    public static boolean isBlank(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
