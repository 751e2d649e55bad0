/*
 * Checks IntRange and Progression iteration, equality and bounds, then the collection contracts of
 * two map views. HashMapBuilder's entrySet and keySet write through to the map and reject
 * additions. For MapBase, the entry iterator acts as its own entry, and the keySet follows the Set
 * rules for equals, hashCode, toArray and bulk removal.
 */
package app.watchlist;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

/** L1 int ranges and progressions; L2 the map views of the hash-map builder and the array map. */
public class LibraryRangesTest {
    /**
     * Copies any Iterable in iteration order, so ranges and views can be compared with
     * List.equals.
     */
    static List<Object> list(Iterable<?> items) {
        List<Object> out = new ArrayList<>();
        items.forEach(out::add);
        return out;
    }

    static Map.Entry<Object, Object> entry(Object key, Object value) {
        return new AbstractMap.SimpleEntry<>(key, value);
    }

    @Test
    public void rangesIterateAndAllEmptyOnesAreEqual() {
        IntRange range = new IntRange(2, 5, 1);
        assertEquals(List.of(2, 3, 4, 5), list(range));
        assertTrue(range.contains(5) && !range.contains(6));
        assertEquals("2..5", range.toString());
        // Reversed bounds with step 1 make an empty range, which equals EMPTY and hashes to -1.
        assertEquals(IntRange.EMPTY, new IntRange(5, 2, 1));
        assertEquals(-1, new IntRange(5, 2, 1).hashCode());
        assertEquals(List.of(1, 4, 7), list(new Progression(1, 8, 3)));
        // Iterating up to Integer.MAX_VALUE must stop there instead of wrapping to MIN_VALUE.
        assertEquals(List.of(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), list(new IntRange(Integer.MAX_VALUE - 1, Integer.MAX_VALUE, 1)));
        Iterator<Integer> it = IntRange.EMPTY.iterator();
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    @Test
    public void builderViewsWriteThroughAndRejectAdd() {
        HashMapBuilder map = new HashMapBuilder();
        // Forty int keys and a null key make 41 entries. Removing (1, 1) and null leaves 39, and
        // each setValue through the view writes -1 into the map.
        for (int i = 0; i < 40; i++) {
            map.put(i, i);
        }
        map.put(null, null);
        Set<Map.Entry<Object, Object>> entries = map.entrySet();
        Set<Object> keys = map.keySet();
        assertEquals(new HashSet<>(list(keys)), new HashMap<>(map).keySet());
        assertTrue(entries.contains(entry(null, null)) && !entries.contains(entry(99, null)));
        assertThrows(UnsupportedOperationException.class, () -> keys.add(1));
        // An entry is removed only when both key and value match, so (1, 2) stays.
        assertFalse(entries.remove(entry(1, 2)));
        assertTrue(entries.remove(entry(1, 1)) && keys.remove(null) && !keys.remove(null));
        list(entries).forEach(e -> ((Map.Entry<?, Object>) e).setValue(-1));
        assertEquals(List.of(39, -1), List.of(entries.size(), map.get(7)));
    }

    @Test
    public void arrayMapEntryIteratorIsItselfTheEntry() {
        MapBase map = new MapBase();
        map.put("a", 1);
        map.put("b", 2);
        MapEntryIterator it = new MapEntryIterator(map);
        // The key cannot be read before next is called, and remove cannot be called twice for the
        // same step.
        assertThrows(IllegalStateException.class, it::getKey);
        assertSame(it, it.next());
        assertEquals(entry("a", 1), it);
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        // setValue on the current entry returns the old value 2 and stores 20 in the map.
        assertEquals(2, ((MapEntryIterator) it.next()).setValue(20));
        assertFalse(it.hasNext());
        assertEquals(Map.of("b", 20), map);
    }

    @Test
    public void arrayMapKeySetKeepsTheSetContract() {
        MapBase map = new MapBase();
        for (Object key : new Object[] {"a", "b", "c", null}) {
            map.put(key, 0);
        }
        Set<Object> keys = map.keySet();
        Set<Object> same = new HashSet<>(Arrays.asList("a", "b", "c", null));
        assertTrue(keys.equals(same) && keys.hashCode() == same.hashCode());
        assertThrows(UnsupportedOperationException.class, () -> keys.add("d"));
        // Per the toArray contract, the slot right after the four keys in the larger array is set
        // to null.
        assertNull(keys.toArray(new String[] {"x", "x", "x", "x", "x"})[4]);
        assertFalse(keys.removeAll(List.of("z")));
        // Removing null drops the null key, and retaining a and c then removes b, so both calls
        // report a change.
        assertTrue(keys.removeAll(Arrays.asList("z", null)) && keys.retainAll(List.of("a", "c")));
        Iterator<Object> it = keys.iterator();
        it.next();
        it.remove();
        assertEquals(List.of("c"), list(keys));
    }
}
