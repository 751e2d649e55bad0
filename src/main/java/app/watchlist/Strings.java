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

    /** Compose's TextRange.collapsed on a packed range: nothing is selected. */
    public static boolean isBlank(long range) {
        return TextRanges.collapsed(range);
    }

    /** Compose's TextRange.min on a packed range: the smaller end. */
    public static int length(long range) {
        return TextRanges.min(range);
    }
}
