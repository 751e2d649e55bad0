// Stand-in for Compose's AnnotatedString: a text with its annotation ranges (SpanEntry).
package app.watchlist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedText implements CharSequence {
    public final String text;
    // Null when the text has no annotations.
    public final List spans;

    public AnnotatedText(String text) {
        this(null, text);
    }

    public AnnotatedText(List spans, String text) {
        this.text = text;
        this.spans = spans == null || spans.isEmpty() ? null : spans;
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final char charAt(int index) {
        return this.text.charAt(index);
    }

    // The slice keeps the annotations that overlap it, rebased to its start.
    @Override
    public final AnnotatedText subSequence(int start, int end) {
        // A start greater than end is not checked here, so String.substring throws
        // StringIndexOutOfBoundsException, where Compose's AnnotatedString fails a require with
        // IllegalArgumentException.
        if (start == 0 && end == this.text.length()) {
            return this;
        }
        return new AnnotatedText(SpanUtils.sliceSpans(this, start, end, null), this.text.substring(start, end));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText annotated = (AnnotatedText) other;
        return this.text.equals(annotated.text) && Intrinsics.areEqual(this.spans, annotated.spans);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + (this.spans == null ? 0 : this.spans.hashCode());
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
