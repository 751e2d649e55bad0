// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator; entries write through setValue.
package app.watchlist;

public final class EntryIterator extends HashMapBuilderIterator {
    public EntryIterator(HashMapBuilder builder) {
        super(builder, cursors());
    }

    private static NodeCursor[] cursors() {
        NodeCursor[] cursors = new NodeCursor[HashMapBuilder.TRIE_MAX_HEIGHT + 1];
        for (int i = 0; i < cursors.length; i++) {
            cursors[i] = new KeyNodeCursor((byte) 0);
        }
        return cursors;
    }
}
