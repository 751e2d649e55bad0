// Stand-in for androidx.collection MutableIntObjectMap: int keys to values.
package app.watchlist;

import java.util.HashMap;

public final class PathPool {
    /**
     * Keys are boxed into a java.util.HashMap, unlike androidx.collection's MutableIntObjectMap,
     * which stores primitive int keys without boxing.
     */
    public final HashMap<Integer, Object> entries = new HashMap<>();

    public final Object get(int key) {
        return this.entries.get(key);
    }

    public final void set(int key, Object value) {
        this.entries.put(key, value);
    }

    public final Object remove(int key) {
        return this.entries.remove(key);
    }

    public final int size() {
        return this.entries.size();
    }
}
