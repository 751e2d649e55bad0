// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator: walks the trie with one cursor per level.
package app.watchlist;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class HashMapBuilderIterator implements Iterator {
    public final HashMapBuilder builder;
    public final NodeCursor[] path;
    public int level;
    public boolean hasNext;
    public int expectedModCount;
    public Object lastKey;
    public boolean canRemove;

    public HashMapBuilderIterator(HashMapBuilder builder, NodeCursor[] path) {
        this.builder = builder;
        this.path = path;
        this.expectedModCount = builder.modCount;
        path[0].reset(builder.root);
        settle();
    }

    // Moves the cursors until the one at level stands on an entry, or the walk is over.
    private void settle() {
        while (true) {
            NodeCursor cursor = this.path[this.level];
            if (cursor.hasNextSlot()) {
                if (cursor.atEntry()) {
                    this.hasNext = true;
                    return;
                }
                Object[] child = cursor.currentNode();
                cursor.index++;
                this.level++;
                this.path[this.level].reset(child);
            } else if (this.level == 0) {
                this.hasNext = false;
                return;
            } else {
                this.level--;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        if (this.builder.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        NodeCursor cursor = this.path[this.level];
        Map.Entry entry = cursor.currentEntry();
        cursor.index++;
        this.lastKey = entry.getKey();
        this.canRemove = true;
        settle();
        return cursor.item(entry);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        if (this.builder.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // The cursors are not moved after this removal. It only empties a slot, so they still
        // point into the same nodes. The library instead re-seeks the path to the next key,
        // because its removal can compact nodes.
        this.builder.remove(this.lastKey);
        this.expectedModCount = this.builder.modCount;
        this.canRemove = false;
    }
}
