package app.watchlist;

import java.util.Comparator;

/**
 * Orders backup snapshots; kind 7 puts the newest first, then sorts by name and uri.
 */
public final class WatchItemComparator implements Comparator {
    public final byte kind;

    public WatchItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        WatchItem a = (WatchItem) first;
        WatchItem b = (WatchItem) second;
        int byTime = Long.compare(b.modifiedMillis, a.modifiedMillis);
        if (byTime != 0) {
            return byTime;
        }
        int byName = b.displayName.compareTo(a.displayName);
        return byName != 0 ? byName : a.uri.compareTo(b.uri);
    }
}
