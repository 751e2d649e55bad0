// Stand-in for androidx.collection's index-based ArrayMap iterator: kind 0 walks the keys, kind 1 the values.
package app.watchlist;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArraySetIterator implements Iterator<Object> {
    public final MapBase map;
    public final byte kind;
    public int index;
    public boolean canRemove;

    public ArraySetIterator(MapBase map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        // Reads the map's live size; androidx's iterator keeps its own count, lowered only by its
        // own remove.
        return this.index < this.map.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = this.kind == 0 ? this.map.keyAt(this.index) : this.map.valueAt(this.index);
        this.index++;
        this.canRemove = true;
        return item;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.index--;
        this.map.removeAt(this.index);
        this.canRemove = false;
    }
}
