// Stand-in for the lambda classes of Compose's text Savers: save and restore of a SpanStyle and of a list of annotation ranges.
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextSaverFunction implements Function1, Function2 {
    public static final byte SAVE_STYLE = 0;
    public static final byte RESTORE_STYLE = 1;
    public static final byte SAVE_RANGES = 2;
    public static final byte RESTORE_RANGES = 3;

    public final byte kind;

    public TextSaverFunction(byte kind) {
        this.kind = kind;
    }

    /** A restore: the saved form back to the value. */
    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case RESTORE_STYLE: {
                // Restores colour and font size only, unlike Compose's SpanStyle saver, which also
                // keeps weight, family, spacing, decoration and the other style fields.
                List<?> list = (List<?>) saved;
                return new StyleSpec(((Number) list.get(0)).longValue(), ((Number) list.get(1)).longValue());
            }
            case RESTORE_RANGES: {
                List<SpanEntry> ranges = new ArrayList<>();
                for (Object item : (List<?>) saved) {
                    List<?> range = (List<?>) item;
                    Object value = range.get(0);
                    SpanTag tag = value instanceof List ? (SpanTag) invokeRestoreStyle(value) : (SpanTag) value;
                    ranges.add(new SpanEntry(((Number) range.get(1)).intValue(), ((Number) range.get(2)).intValue(), tag, (String) range.get(3)));
                }
                return ranges;
            }
            default:
                throw new IllegalStateException("not a restore function: kind " + kind);
        }
    }

    /** A save: (saver scope, value) to a saveable form (lists of numbers and strings). */
    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case SAVE_STYLE: {
                StyleSpec style = (StyleSpec) value;
                List<Object> list = new ArrayList<>();
                list.add(style.color);
                list.add(style.fontSize);
                return list;
            }
            case SAVE_RANGES: {
                List<Object> saved = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    SpanEntry entry = (SpanEntry) item;
                    // Each range is saved as item, start, end and tag, with no leading
                    // annotation-type marker as in Compose, and only style items are converted.
                    List<Object> range = new ArrayList<>();
                    range.add(entry.tag instanceof StyleSpec ? new TextSaverFunction(SAVE_STYLE).invoke(scope, entry.tag) : entry.tag);
                    range.add(entry.start);
                    range.add(entry.end);
                    range.add(entry.text);
                    saved.add(range);
                }
                return saved;
            }
            default:
                throw new IllegalStateException("not a save function: kind " + kind);
        }
    }

    private static Object invokeRestoreStyle(Object saved) {
        return new TextSaverFunction(RESTORE_STYLE).invoke(saved);
    }
}
