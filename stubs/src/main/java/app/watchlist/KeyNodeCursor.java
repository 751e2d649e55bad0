// Stand-in for kotlinx.collections.immutable's TrieNode entries/keys/values iterators: kind 0 entries, 1 keys, 2 values.
package app.watchlist;

import java.util.Map;

public final class KeyNodeCursor extends NodeCursor {
    public final byte kind;

    public KeyNodeCursor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object item(Map.Entry entry) {
        switch (this.kind) {
            case 0:
                return entry;
            case 1:
                return entry.getKey();
            default:
                return entry.getValue();
        }
    }
}
