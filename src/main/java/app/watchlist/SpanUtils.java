/*
 * Cuts the spans of an AnnotatedText down to a sub-range, optionally keeping only spans whose tag
 * passes a filter. The kept spans are re-based so that their offsets count from the start of the
 * slice.
 */
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class SpanUtils {

    public static final AnnotatedText EMPTY = new AnnotatedText("");

    public static final List sliceSpans(AnnotatedText text, int start, int end, SpanFilter spanFilter) {
        List source;
        // An empty range or a text without spans yields null rather than an empty list.
        if (start == end || (source = text.spans) == null) {
            return null;
        }

        if (start == 0 && end >= text.text.length()) {
            if (spanFilter == null) {
                // Covering the whole text with no filter returns the source list itself rather
                // than a copy, so callers share it.
                return source;
            }
            List result = new ArrayList(source.size());
            int size = source.size();

            for (int i = 0; i < size; i++) {
                final Object element = source.get(i);
                if ((Boolean) spanFilter.invoke(((SpanEntry) element).tag)) {
                    result.add(element);
                }
            }
            return result;
        }
        List result = new ArrayList(source.size());
        int size = source.size();

        for (int i = 0; i < size; ++i) {
            SpanEntry entry = (SpanEntry) source.get(i);
            boolean matches = spanFilter != null ? ((Boolean) spanFilter.invoke(entry.tag)).booleanValue() : true;
            if (matches) {
                int spanStart = entry.start;
                int spanEnd = entry.end;
                // Example: slice 5..10 and span 2..8 overlap; clamping gives 5..8, and shifting by
                // 5 stores 0..3.
                if (overlaps(start, end, spanStart, spanEnd)) {
                    String spanText = entry.text;
                    SpanTag tag = (SpanTag) entry.tag;
                    // Clamp the span into [start, end] and shift it to the slice's origin.
                    int newStart = RangesKt.coerceIn(entry.start, start, end) - start;
                    int newEnd = RangesKt.coerceIn(spanEnd, start, end) - start;
                    result.add(new SpanEntry(newStart, newEnd, tag, spanText));
                }
            }
        }
        return result;
    }

    // An empty range only counts as overlapping when it starts where the other one starts.
    public static final boolean overlaps(int start, int end, int spanStart, int spanEnd) {
        // Otherwise the ranges must share some interior: overlaps(2, 5, 5, 8) is false because
        // touching ends do not count.
        return ((start == end) | (spanStart == spanEnd)) & start == spanStart | start < spanEnd & spanStart < end;
    }

}
