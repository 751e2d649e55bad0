// Stand-in for the two selector lambdas that order scroll-capture candidates: by depth, then by viewport height.
package app.watchlist;

import kotlin.jvm.functions.Function1;

public final class Sort implements Function1 {
    public static final Function1 primary = new Sort((byte) 0);
    public static final Function1 secondary = new Sort((byte) 1);

    public final byte kind;

    public Sort(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        Entry entry = (Entry) candidate;
        switch (kind) {
            case 0:
                return entry.depth;
            default:
                return entry.bounds.height();
        }
    }
}
