/*
 * Joins three parts: ("Page ", 2, " of 5") gives "Page 2 of 5".
 */
package app.watchlist;

/**
 * String concatenation helper.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String before, int value, String after) {
        return before + value + after;
    }
}
