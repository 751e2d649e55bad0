// Stand-in for Compose's CommitTextCommand: replaces the selection with text and places the cursor relative to it.
package app.watchlist;

public final class InsertText {
    public final String text;
    public final int newCursorPosition;

    public InsertText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    // A positive newCursorPosition counts from the end of the inserted text (1 = right after it), otherwise from its start.
    public final TextValue applyTo(TextValue value) {
        // Only the selection is replaced. A composition region, which the library's command
        // replaces instead and then clears, is never looked at.
        String current = value.text.text;
        int start = TextRanges.min(value.selection);
        int end = TextRanges.max(value.selection);
        AnnotatedText replaced = new AnnotatedTextBuilder(value.text.subSequence(0, start))
                .append(new AnnotatedText(this.text))
                .append(value.text.subSequence(end, current.length()))
                .build();
        int cursor = this.newCursorPosition > 0 ? start + this.text.length() + this.newCursorPosition - 1
                : start + this.newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, replaced.length()));
        return new TextValue(replaced, Colors.range(cursor, cursor));
    }
}
