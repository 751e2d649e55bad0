// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderKeysIterator.
package app.watchlist;

public final class KeyIterator extends HashMapBuilderIterator {
    public KeyIterator(HashMapBuilder builder, NodeCursor[] path) {
        super(builder, path);
    }
}
