// Stand-in for Compose's TextFieldValue helpers: the selected text and up to n characters before or after the selection.
package app.watchlist;

public abstract class Header {
    public static final AnnotatedText parse(TextValue value) {
        return value.text.subSequence(TextRanges.min(value.selection), TextRanges.max(value.selection));
    }

    public static final AnnotatedText textBefore(TextValue value, int maxChars) {
        int end = TextRanges.min(value.selection);
        return value.text.subSequence(Math.max(0, end - maxChars), end);
    }

    public static final AnnotatedText textAfter(TextValue value, int maxChars) {
        int start = TextRanges.max(value.selection);
        return value.text.subSequence(start, Math.min(start + maxChars, value.text.length()));
    }
}
