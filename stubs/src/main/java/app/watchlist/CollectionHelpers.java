// Stand-in for kotlin's CollectionsKt list helpers: listOf(elements) and List.plus(element).
package app.watchlist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List plus(List list, Object element) {
        ArrayList copy = new ArrayList(list.size() + 1);
        copy.addAll(list);
        copy.add(element);
        return Collections.unmodifiableList(copy);
    }

    /** listOf(elements): a read-only list of the elements, in order. */
    public static List listOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
