/*
 * Holds one backup snapshot found on storage: its uri, its display and folder names, its size, and
 * its modification time both as a label and in milliseconds. Items compare by value over all six
 * fields, so two scans that report identical values produce equal items.
 */
package app.watchlist;

import kotlin.jvm.internal.Intrinsics;

/**
 * One backup snapshot file found on storage.
 */
public final class WatchItem {
    public final String uri;
    public final String displayName;
    public final String folderLabel;
    public final long sizeBytes;
    public final String modifiedLabel;
    public final long modifiedMillis;

    public WatchItem(String uri, String displayName, String folderLabel, long sizeBytes, String modifiedLabel, long modifiedMillis) {
        this.uri = uri;
        this.displayName = displayName;
        this.folderLabel = folderLabel;
        this.sizeBytes = sizeBytes;
        this.modifiedLabel = modifiedLabel;
        this.modifiedMillis = modifiedMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WatchItem)) {
            return false;
        }
        WatchItem item = (WatchItem) other;
        // Intrinsics.areEqual counts two null strings as equal, so items with null names or labels
        // compare without throwing.
        return sizeBytes == item.sizeBytes && modifiedMillis == item.modifiedMillis && Intrinsics.areEqual(uri, item.uri)
                && Intrinsics.areEqual(displayName, item.displayName) && Intrinsics.areEqual(folderLabel, item.folderLabel)
                && Intrinsics.areEqual(modifiedLabel, item.modifiedLabel);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal items always give equal hash
        // codes.
        return java.util.Objects.hash(uri, displayName, folderLabel, sizeBytes, modifiedLabel, modifiedMillis);
    }
}
