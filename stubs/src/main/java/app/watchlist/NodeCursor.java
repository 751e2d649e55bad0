// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator: a cursor over the slots of one trie node.
package app.watchlist;

import java.util.Map;

public abstract class NodeCursor {
    public Object[] buffer = new Object[0];
    public int index;

    public final void reset(Object[] buffer) {
        this.buffer = buffer;
        this.index = 0;
    }

    // Skips empty slots; true while the cursor stands on an entry or a child node.
    public final boolean hasNextSlot() {
        while (this.index < this.buffer.length && this.buffer[this.index] == null) {
            this.index++;
        }
        return this.index < this.buffer.length;
    }

    public final boolean atEntry() {
        return this.buffer[this.index] instanceof Map.Entry;
    }

    public final Object[] currentNode() {
        return (Object[]) this.buffer[this.index];
    }

    public final Map.Entry currentEntry() {
        return (Map.Entry) this.buffer[this.index];
    }

    // What the iterator hands out for an entry.
    public abstract Object item(Map.Entry entry);
}
