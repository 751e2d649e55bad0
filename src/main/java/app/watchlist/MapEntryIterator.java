/*
 * Walks a MapBase by position and is itself the Map.Entry it hands out, so each next returns the
 * same object moved to the next slot. The entry methods read and write through keyAt, valueAt and
 * setValueAt at the current index. They fail unless next has been called since the last remove, so
 * an entry cannot be kept past a step.
 */
package app.watchlist;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapEntryIterator implements Iterator<Object>, Map.Entry<Object, Object> {
    /**
     * Set by next and cleared by remove; every entry method checks it before touching the map.
     */
    public boolean valid;
    public final MapBase map;
    public int lastIndex;
    public int index;

    public MapEntryIterator(MapBase map) {
        this.map = map;
        // Size is captured once, so iteration ends at the original last slot; index starts at -1
        // so the first next moves to 0.
        this.lastIndex = map.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!this.valid) {
            Errors.fail("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return Intrinsics.areEqual(entry.getKey(), this.map.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), this.map.valueAt(this.index));
    }

    @Override
    public final Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.index);
        }
        Errors.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.index);
        }
        Errors.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (!this.valid) {
            Errors.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object key = this.map.keyAt(this.index);
        int valueHash = 0;
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = this.map.valueAt(this.index);
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Follows the Map.Entry contract: key hash XOR value hash, with null counted as 0.
        return valueHash ^ keyHash;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.valid = true;
            return this;
        }
        Errors.exhausted();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.valid) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        // Moving both counters back keeps the next call at the same position against the smaller
        // end. For example, index 2 and lastIndex 4 become 1 and 3, and the following next returns
        // slot 2 again.
        this.index--;
        this.lastIndex--;
        this.valid = false;
    }

    @Override
    public final Object setValue(Object value) {
        if (this.valid) {
            return this.map.setValueAt(this.index, value);
        }
        Errors.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so it also fails when no entry is current.
        return getKey() + "=" + getValue();
    }
}
