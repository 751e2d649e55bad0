// Stand-in for Compose's TextFieldPreparedSelection: a working copy of a field's text and selection that key commands move and edit.
package app.watchlist;

import android.text.Layout;
import java.text.BreakIterator;

public final class EditSession {
    public final TextValue original;
    public final OffsetMapping mapping;
    // The displayed text's layout; null before the first layout, when lines fall back to paragraphs.
    public final Layout layout;
    public final SelectionMemory memory;
    public AnnotatedText text;
    public long selection;

    public EditSession(TextValue value, OffsetMapping mapping, Layout layout, SelectionMemory memory) {
        this.original = value;
        this.mapping = mapping == null ? OffsetMapping.IDENTITY : mapping;
        this.layout = layout;
        this.memory = memory;
        this.text = value.text;
        this.selection = value.selection;
    }

    public final int start() {
        return TextRanges.start(this.selection);
    }

    public final int end() {
        return TextRanges.end(this.selection);
    }

    public final boolean collapsed() {
        return TextRanges.collapsed(this.selection);
    }

    public final String selectedText() {
        return this.text.text.substring(TextRanges.min(this.selection), TextRanges.max(this.selection));
    }

    // Moves the selection's end to offset; extend keeps the start where it is (a select command), otherwise the cursor collapses there.
    public final void moveTo(int offset, boolean extend) {
        offset = Math.max(0, Math.min(offset, this.text.length()));
        this.selection = extend ? Colors.range(start(), offset) : Colors.range(offset, offset);
    }

    public final void selectAll() {
        this.selection = Colors.range(0, this.text.length());
    }

    public final int previousChar(int offset) {
        if (offset <= 0) {
            return 0;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(this.text.text);
        return characters.preceding(offset);
    }

    public final int nextChar(int offset) {
        if (offset >= this.text.length()) {
            return this.text.length();
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(this.text.text);
        return characters.following(offset);
    }

    // The start of the word at or before offset.
    public final int previousWord(int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.text.text);
        int boundary = offset;
        while (boundary > 0) {
            boundary = words.preceding(boundary);
            if (boundary == BreakIterator.DONE) {
                return 0;
            }
            if (boundary < this.text.length() && Character.isLetterOrDigit(this.text.text.codePointAt(boundary))) {
                return boundary;
            }
        }
        return 0;
    }

    // The end of the word at or after offset.
    public final int nextWord(int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(this.text.text);
        int boundary = offset;
        while (boundary < this.text.length()) {
            boundary = words.following(boundary);
            if (boundary == BreakIterator.DONE) {
                return this.text.length();
            }
            if (boundary > 0 && Character.isLetterOrDigit(this.text.text.codePointBefore(boundary))) {
                return boundary;
            }
        }
        return this.text.length();
    }

    public final int paragraphStart(int offset) {
        return this.text.text.lastIndexOf('\n', offset - 1) + 1;
    }

    public final int paragraphEnd(int offset) {
        int index = this.text.text.indexOf('\n', offset);
        return index < 0 ? this.text.length() : index;
    }

    public final int nextParagraph(int offset) {
        int index = this.text.text.indexOf('\n', offset + 1);
        return index < 0 ? this.text.length() : index;
    }

    public final int previousParagraph(int offset) {
        return offset <= 1 ? 0 : paragraphStart(offset - 1);
    }

    public final int lineStart(int offset) {
        if (this.layout == null) {
            return paragraphStart(offset);
        }
        int line = this.layout.getLineForOffset(this.mapping.originalToTransformed(offset));
        return this.mapping.transformedToOriginal(this.layout.getLineStart(line));
    }

    public final int lineEnd(int offset) {
        if (this.layout == null) {
            return paragraphEnd(offset);
        }
        int line = this.layout.getLineForOffset(this.mapping.originalToTransformed(offset));
        int end = this.layout.getLineEnd(line);
        CharSequence shown = this.layout.getText();
        // A hard line break ends the line but is not part of it.
        if (end > this.layout.getLineStart(line) && end <= shown.length() && shown.charAt(end - 1) == '\n') {
            end--;
        }
        return this.mapping.transformedToOriginal(end);
    }

    // The offset lines below (negative: above) offset, at the horizontal position remembered since the first vertical move.
    public final int verticalMove(int offset, int lines) {
        if (this.layout == null) {
            // With no layout, vertical moves go by paragraphs and remember a character column in
            // cachedOffset, where Compose's prepared selection remembers a horizontal pixel
            // position from the text layout.
            int column = this.memory.cachedOffset != null ? this.memory.cachedOffset.intValue() : offset - paragraphStart(offset);
            this.memory.cachedOffset = (float) column;
            int target = paragraphStart(offset);
            for (int i = 0; i < Math.abs(lines); i++) {
                if (lines < 0) {
                    if (target == 0) {
                        return 0;
                    }
                    target = paragraphStart(target - 1);
                } else {
                    int end = paragraphEnd(target);
                    if (end == this.text.length()) {
                        return end;
                    }
                    target = end + 1;
                }
            }
            return Math.min(target + column, paragraphEnd(target));
        }
        int shownOffset = this.mapping.originalToTransformed(offset);
        float x = this.memory.cachedOffset != null ? this.memory.cachedOffset : this.layout.getPrimaryHorizontal(shownOffset);
        this.memory.cachedOffset = x;
        int line = this.layout.getLineForOffset(shownOffset) + lines;
        if (line < 0) {
            return 0;
        }
        if (line >= this.layout.getLineCount()) {
            return this.text.length();
        }
        return this.mapping.transformedToOriginal(this.layout.getOffsetForHorizontal(line, x));
    }

    public final void replaceSelection(String inserted) {
        TextValue value = new InsertText(inserted, 1).applyTo(new TextValue(this.text, this.selection));
        this.text = value.text;
        this.selection = value.selection;
    }

    // Removes [from, to) and leaves the cursor at from.
    public final void delete(int from, int to) {
        int start = Math.max(0, Math.min(from, to));
        int end = Math.min(this.text.length(), Math.max(from, to));
        this.text = new AnnotatedTextBuilder(this.text.subSequence(0, start)).append(this.text.subSequence(end, this.text.length())).build();
        this.selection = Colors.range(start, start);
    }

    // A non-empty selection is deleted; otherwise the range from the cursor to target is.
    public final void deleteSelectionOr(int target) {
        if (!collapsed()) {
            delete(TextRanges.min(this.selection), TextRanges.max(this.selection));
        } else {
            delete(end(), target);
        }
    }
}
