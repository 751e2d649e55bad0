// Stand-in for Compose's LazyGridScope: collects the grid's items (every item is composed; nothing is lazy here).
package app.watchlist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GridScope {
    /** One entry per item: its index and its content, a (index, composer, flags) lambda. */
    final ArrayList<Object[]> entries = new ArrayList<>();

    /** items(count) { index -> ... }: itemContent is invoked as (Integer index, composer, flags). */
    public void items(int count, Function3 itemContent) {
        for (int i = 0; i < count; i++) {
            entries.add(new Object[] {Integer.valueOf(i), itemContent});
        }
    }

    /** item { ... }: content is a (composer, flags) lambda. */
    public void item(Function2 content) {
        entries.add(new Object[] {null, content});
    }
}
