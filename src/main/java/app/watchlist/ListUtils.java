/*
 * Two static list helpers: a sorting copy, and a string joiner whose defaults are chosen by a bit
 * mask.
 */
package app.watchlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List helpers in kotlin's shapes.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A sorted copy; the list given is left as it is. */
    public static List sortedWith(List list, Comparator comparator) {
        // Copying first leaves the caller's list untouched and lets unmodifiable lists be sorted
        // too; Collections.sort is stable, so equal elements keep their order.
        ArrayList copy = new ArrayList(list);
        Collections.sort(copy, comparator);
        return copy;
    }

    /**
     * joinToString with kotlin's default mask: bit 2 defaults the prefix, 4 the postfix, 32 the
     * transform (8 and 16, the limit and truncation, have no parameters here and mean no limit).
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bit 1 defaults the separator to ", ". A set bit overrides whatever argument was passed,
        // e.g. mask 38 (2|4|32) with separator "-" on [1, 2] gives "1-2".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        Iterator iterator = items.iterator();
        // first suppresses the separator before the opening item; an empty iterable yields just
        // prefix followed by postfix.
        boolean first = true;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!first) {
                builder.append(separator);
            }
            first = false;
            Object shown = transform != null ? transform.invoke(item) : item;
            // Values that aren't a CharSequence go through String.valueOf, so a null item appears
            // as "null".
            builder.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
        }
        builder.append(postfix);
        return builder.toString();
    }
}
