// Stand-in for androidx.collection ArrayMap/SimpleArrayMap: keys and values in parallel arrays, addressed by index.
package app.watchlist;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MapBase extends AbstractMap<Object, Object> {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    public final Object keyAt(int index) {
        checkIndex(index);
        return this.keys[index];
    }

    public final Object valueAt(int index) {
        checkIndex(index);
        return this.values[index];
    }

    public final Object setValueAt(int index, Object value) {
        checkIndex(index);
        Object old = this.values[index];
        this.values[index] = value;
        return old;
    }

    public final Object removeAt(int index) {
        checkIndex(index);
        Object old = this.values[index];
        int tail = this.size - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, tail);
        System.arraycopy(this.values, index + 1, this.values, index, tail);
        this.size--;
        this.keys[this.size] = null;
        this.values[this.size] = null;
        return old;
    }

    /**
     * Keys are found by a linear scan in insertion order here, unlike androidx SimpleArrayMap,
     * which keeps keys ordered by hash code and finds them by binary search, so iteration order
     * differs too.
     */
    public final int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Intrinsics.areEqual(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object removeKey(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public final Object remove(Object key) {
        return removeKey(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean containsAll(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? this.values[index] : null;
    }

    @Override
    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        return null;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void clear() {
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }

    @Override
    public final Set<Object> keySet() {
        return new KeySetView(this);
    }

    @Override
    public final Set<Entry<Object, Object>> entrySet() {
        final MapBase map = this;
        return new AbstractSet<Entry<Object, Object>>() {
            @Override
            public Iterator iterator() {
                return new MapEntryIterator(map);
            }

            @Override
            public int size() {
                return map.size;
            }
        };
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }
}
