// Stand-in for Compose's SnapshotIdSet: a set of snapshot ids (here only the empty one is used).
package app.watchlist;

public final class DispatcherType {
    public static final DispatcherType EMPTY = new DispatcherType();

    private DispatcherType() {
    }

    public String toString() {
        return "[]";
    }
}
