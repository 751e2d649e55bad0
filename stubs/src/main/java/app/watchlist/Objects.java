// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual: null-safe equality.
package app.watchlist;

public abstract class Objects {
    public static final boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
