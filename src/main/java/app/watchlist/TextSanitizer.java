/*
 * Normalises free text in two steps. sanitize replaces control and separator characters with
 * spaces, collapses whitespace and trims. Both it and callers that only need a length limit then
 * use clip, which cuts by UTF-16 length without splitting a surrogate pair.
 */
package app.watchlist;

import kotlin.text.Regex;

/**
 * Cleans text typed by the user or read from a backup before it is stored or searched.
 */
public final class TextSanitizer {
    public static final TextSanitizer sanitizer = new TextSanitizer();

    /** Runs of whitespace, replaced by one space. */
    public static final Regex spaces = new Regex("\\s+");

    private TextSanitizer() {
    }

    /**
     * Control and format characters become spaces, whitespace runs collapse to one space, the
     * ends are trimmed, and the result is cut to maxLength characters (never inside a surrogate
     * pair). Null reads as empty.
     */
    public static String sanitize(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int type = Character.getType(c);
            builder.append(Character.isISOControl(c) || type == Character.FORMAT || type == Character.LINE_SEPARATOR
                    || type == Character.PARAGRAPH_SEPARATOR ? ' ' : c);
        }
        // Example: "a\n\nb" becomes "a  b" in the loop and "a b" here.
        String cleaned = spaces.replace(builder, " ").trim();
        // Trimmed again because the cut can end on a space: "ab cd" cut to 3 is "ab ", which is
        // returned as "ab".
        return clip(cleaned, maxLength).trim();
    }

    /** The first maxLength characters, never ending on the high half of a surrogate pair. */
    public static String clip(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        if (text.length() <= maxLength) {
            return text;
        }
        // A negative limit yields an empty string. A high surrogate at the cut is dropped, so
        // limit 3 on "ab" followed by a surrogate pair gives "ab".
        int end = Math.max(maxLength, 0);
        if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }
}
