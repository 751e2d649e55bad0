/*
 * Replaces text literally, so replacing "." with "-" in "a.b" gives "a-b", and no pattern syntax
 * applies.
 */
package app.watchlist;

/**
 * Literal (not regex) replacement of every occurrence.
 */
public final class StringEdits {
    private StringEdits() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
