// Stand-in for Compose's TextFieldValue: a field's text and its selection (a packed TextRange kept inside the text).
package app.watchlist;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;

    public TextValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = TextRanges.coerceIn(selection, 0, text.length());
    }

    public TextValue(String text, long selection) {
        this(new AnnotatedText(text), selection);
    }

    // copy(text, selection) with default-argument bits: 1 keeps the text, 2 keeps the selection (4, the composition, is not kept by this stand-in).
    public static final TextValue copyOf(TextValue value, AnnotatedText text, long selection, int mask) {
        if ((mask & 1) != 0) {
            text = value.text;
        }
        if ((mask & 2) != 0) {
            selection = value.selection;
        }
        return new TextValue(text, selection);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextValue && ((TextValue) other).selection == this.selection
                && ((TextValue) other).text.equals(this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + Long.hashCode(this.selection);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRanges.format(this.selection) + ")";
    }
}
