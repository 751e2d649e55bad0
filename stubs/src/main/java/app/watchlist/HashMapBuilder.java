// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder: a mutable hash trie (5 bits a level, a collision node at level 7).
package app.watchlist;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors the library's builder with different nodes: the library packs each node by bitmap and
 * keeps keys and values in flat arrays, while this stub uses plain 32-slot arrays that hold
 * Map.Entry objects or child arrays.
 */
public final class HashMapBuilder extends AbstractMap<Object, Object> {
    // Levels 0-6 use 5 hash bits each; level 7 holds the keys whose 32-bit hashes are equal.
    public static final int TRIE_MAX_HEIGHT = 7;

    // A slot holds null, an entry (Map.Entry) or a child node (Object[]).
    public Object[] root = new Object[32];
    public int count;
    public int modCount;

    static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    static int slotIndex(int hash, int level) {
        return (hash >>> (5 * level)) & 31;
    }

    // The entry stored for key, or null.
    public final Map.Entry entryFor(Object key) {
        int hash = hash(key);
        Object[] node = this.root;
        for (int level = 0; ; level++) {
            if (level == TRIE_MAX_HEIGHT) {
                for (Object slot : node) {
                    if (slot != null && Intrinsics.areEqual(((Map.Entry) slot).getKey(), key)) {
                        return (Map.Entry) slot;
                    }
                }
                return null;
            }
            Object slot = node[slotIndex(hash, level)];
            if (slot instanceof Object[]) {
                node = (Object[]) slot;
            } else if (slot != null && Intrinsics.areEqual(((Map.Entry) slot).getKey(), key)) {
                return (Map.Entry) slot;
            } else {
                return null;
            }
        }
    }

    @Override
    public final Object get(Object key) {
        Map.Entry entry = entryFor(key);
        return entry == null ? null : entry.getValue();
    }

    @Override
    public final boolean containsKey(Object key) {
        return entryFor(key) != null;
    }

    @Override
    public final Object put(Object key, Object value) {
        Map.Entry existing = entryFor(key);
        if (existing != null) {
            return existing.setValue(value);
        }
        insert(new AbstractMap.SimpleEntry<Object, Object>(key, value));
        this.count++;
        this.modCount++;
        return null;
    }

    private void insert(Map.Entry entry) {
        int hash = hash(entry.getKey());
        Object[] node = this.root;
        for (int level = 0; ; level++) {
            int index = slotIndex(hash, level);
            Object slot = node[index];
            if (slot == null) {
                node[index] = entry;
                return;
            }
            if (slot instanceof Object[]) {
                if (level + 1 == TRIE_MAX_HEIGHT) {
                    node[index] = addToCollision((Object[]) slot, entry);
                    return;
                }
                node = (Object[]) slot;
                continue;
            }
            // An entry sits where the new one goes: push it one level down and retry there.
            Map.Entry resident = (Map.Entry) slot;
            if (level + 1 == TRIE_MAX_HEIGHT) {
                node[index] = new Object[] {resident, entry};
                return;
            }
            Object[] child = new Object[32];
            child[slotIndex(hash(resident.getKey()), level + 1)] = resident;
            node[index] = child;
            node = child;
        }
    }

    private static Object[] addToCollision(Object[] collision, Map.Entry entry) {
        for (int i = 0; i < collision.length; i++) {
            if (collision[i] == null) {
                collision[i] = entry;
                return collision;
            }
        }
        Object[] grown = Arrays.copyOf(collision, collision.length + 1);
        grown[collision.length] = entry;
        return grown;
    }

    // Removing empties the slot and keeps the trie's shape, so open iterators stay valid.
    @Override
    public final Object remove(Object key) {
        // The library drops an emptied slot from its node and can pull a lone remaining entry up a
        // level; this stub only nulls the slot, so empty slots and single-entry children stay in
        // the trie.
        int hash = hash(key);
        Object[] node = this.root;
        for (int level = 0; ; level++) {
            if (level == TRIE_MAX_HEIGHT) {
                for (int i = 0; i < node.length; i++) {
                    if (node[i] != null && Intrinsics.areEqual(((Map.Entry) node[i]).getKey(), key)) {
                        return removeSlot(node, i);
                    }
                }
                return null;
            }
            int index = slotIndex(hash, level);
            Object slot = node[index];
            if (slot instanceof Object[]) {
                node = (Object[]) slot;
            } else if (slot != null && Intrinsics.areEqual(((Map.Entry) slot).getKey(), key)) {
                return removeSlot(node, index);
            } else {
                return null;
            }
        }
    }

    private Object removeSlot(Object[] node, int index) {
        Object value = ((Map.Entry) node[index]).getValue();
        node[index] = null;
        this.count--;
        this.modCount++;
        return value;
    }

    @Override
    public final void clear() {
        this.root = new Object[32];
        this.count = 0;
        this.modCount++;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return new MapEntrySet(this, (byte) 0);
    }

    @Override
    public final Set<Object> keySet() {
        return new MapEntrySet(this, (byte) 1);
    }
}
