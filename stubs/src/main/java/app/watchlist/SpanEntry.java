// Stand-in for Compose's AnnotatedString.Range: an item over [start, end) with an optional tag string.
package app.watchlist;

import kotlin.jvm.internal.Intrinsics;

public final class SpanEntry {
    public final int start;
    public final int end;
    // The range's item.
    public final Object tag;
    // The range's tag string ("" when untagged).
    public final String text;

    /**
     * Takes only a SpanTag item, unlike Compose's Range, which holds an item of any type.
     */
    public SpanEntry(int start, int end, SpanTag item, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.start = start;
        this.end = end;
        this.tag = item;
        this.text = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SpanEntry)) {
            return false;
        }
        SpanEntry entry = (SpanEntry) other;
        return this.start == entry.start && this.end == entry.end && Intrinsics.areEqual(this.tag, entry.tag)
                && Intrinsics.areEqual(this.text, entry.text);
    }

    @Override
    public final int hashCode() {
        int result = this.tag == null ? 0 : this.tag.hashCode();
        result = result * 31 + this.start;
        result = result * 31 + this.end;
        return result * 31 + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.tag + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.text + ")";
    }
}
