// Stand-in for kotlin's List.plus(element): a new list with one more element.
package app.watchlist;

import java.util.ArrayList;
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
}
