// Stand-in for kotlin's compareBy(vararg selectors) comparator: compares by each selector in turn, nulls first.
package app.watchlist;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator<Object> {
    public final Function1[] selectors;
    public final byte kind;

    public SelectorComparator(Function1[] selectors, byte kind) {
        this.selectors = selectors;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        for (Function1 selector : selectors) {
            Comparable va = (Comparable) selector.invoke(a);
            Comparable vb = (Comparable) selector.invoke(b);
            int diff;
            if (va == vb) {
                diff = 0;
            } else if (va == null) {
                diff = -1;
            } else if (vb == null) {
                diff = 1;
            } else {
                diff = va.compareTo(vb);
            }
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
