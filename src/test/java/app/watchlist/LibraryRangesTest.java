package app.watchlist;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

/** L1 int ranges and progressions; L2 the map views over the hash-map builder and the array map. */
public class LibraryRangesTest {
    private static List<Object> list(Iterable<?> items) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    @Test
    public void rangeIteratesItsBoundsAndEmptyRangesAreEqual() {
        IntRange range = new IntRange(2, 5, 1);
        assertEquals(Arrays.asList(2, 3, 4, 5), list(range));
        assertTrue(range.contains(5));
        assertFalse(range.contains(6));
        assertEquals("2..5", range.toString());
        assertEquals(new IntRange(2, 5, 1), range);
        assertEquals(2 * 31 + 5, range.hashCode());
        assertNotEquals(new IntRange(2, 6, 1), range);
        IntRange empty = new IntRange(5, 2, 1);
        assertTrue(empty.isEmpty());
        assertEquals(IntRange.EMPTY, empty);
        assertEquals(-1, empty.hashCode());
        assertTrue(list(empty).isEmpty());
    }

    @Test
    public void progressionStopsAtTheLastReachedValueWithoutOverflow() {
        assertEquals(Arrays.asList(1, 4, 7), list(new Progression(1, 8, 3)));
        assertEquals(Arrays.asList(5, 3, 1), list(new Progression(5, 0, -2)));
        assertEquals(Arrays.asList(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), list(new IntRange(Integer.MAX_VALUE - 1, Integer.MAX_VALUE, 1)));
        Iterator<Integer> it = new IntRange(3, 3, 1).iterator();
        assertEquals(3, (int) it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    @Test
    public void builderViewsWriteThroughAndRejectAdd() {
        HashMapBuilder map = new HashMapBuilder();
        for (int i = 0; i < 40; i++) {
            map.put("k" + i, i);
        }
        map.put(null, null);
        Set<Map.Entry<Object, Object>> entries = map.entrySet();
        Set<Object> keys = map.keySet();
        assertEquals(41, entries.size());
        assertEquals(41, list(keys).size());
        assertEquals(new HashSet<>(list(keys)), new HashMap<>(map).keySet());
        assertTrue(entries.contains(new AbstractMap.SimpleEntry<Object, Object>(null, null)));
        assertFalse(entries.contains(new AbstractMap.SimpleEntry<Object, Object>("k1", 2)));
        assertFalse(entries.contains(new AbstractMap.SimpleEntry<Object, Object>("absent", null)));
        assertTrue(keys.contains(null));
        assertThrows(UnsupportedOperationException.class, () -> keys.add("x"));
        assertThrows(UnsupportedOperationException.class, () -> entries.add(null));
        assertFalse(entries.remove(new AbstractMap.SimpleEntry<Object, Object>("k1", 2)));
        assertTrue(entries.remove(new AbstractMap.SimpleEntry<Object, Object>("k1", 1)));
        assertTrue(keys.remove(null));
        assertFalse(keys.remove(null));
        assertEquals(39, map.size());
        for (Map.Entry<Object, Object> entry : entries) {
            entry.setValue(-1);
        }
        assertEquals(-1, map.get("k7"));
        keys.clear();
        assertTrue(map.isEmpty());
    }

    @Test
    public void builderKeepsKeysWithEqualHashes() {
        HashMapBuilder map = new HashMapBuilder();
        map.put("Aa", 1);
        map.put("BB", 2); // same String hash as "Aa": they share the collision node
        assertEquals(2, map.keySet().size());
        assertEquals(new HashSet<>(Arrays.asList("Aa", "BB")), new HashSet<>(list(map.keySet())));
        assertTrue(map.keySet().remove("Aa"));
        assertEquals(Arrays.asList("BB"), list(map.keySet()));
    }

    private static MapBase arrayMap(Object... pairs) {
        MapBase map = new MapBase();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void arrayMapEntryIteratorIsTheEntry() {
        MapBase map = arrayMap("a", 1, "b", 2, "c", 3);
        MapEntryIterator it = new MapEntryIterator(map);
        assertThrows(IllegalStateException.class, it::getKey);
        Object first = it.next();
        assertSame(it, first);
        assertEquals("a=1", first.toString());
        assertEquals(new AbstractMap.SimpleEntry<Object, Object>("a", 1), first);
        assertEquals("a".hashCode() ^ 1, first.hashCode());
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        assertThrows(IllegalStateException.class, it::getValue);
        assertEquals("b", ((Map.Entry<?, ?>) it.next()).getKey());
        assertEquals(2, it.setValue(20));
        assertEquals(20, map.get("b"));
        it.next();
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals(arrayMap("b", 20, "c", 3), map);
    }

    @Test
    public void arrayMapKeySetFollowsTheSetContract() {
        MapBase map = arrayMap("a", 1, "b", 2, "c", 3, null, 4);
        Set<Object> keys = map.keySet();
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c", null)), keys);
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c", null)).hashCode(), keys.hashCode());
        assertNotEquals(keys, new HashSet<>(Arrays.asList("a", "b", "c", "d")));
        assertNotEquals(keys, new TreeSet<>(Arrays.asList("a", "b", "c", "d")));
        assertThrows(UnsupportedOperationException.class, () -> keys.add("d"));
        assertArrayEquals(new Object[] {"a", "b", "c", null}, keys.toArray());
        String[] big = {"x", "x", "x", "x", "x", "x"};
        assertSame(big, keys.toArray(big));
        assertNull(big[4]);
        assertEquals(4, keys.toArray(new String[0]).length);
        assertFalse(keys.removeAll(Arrays.asList("z")));
        assertTrue(keys.removeAll(Arrays.asList("z", null)));
        assertTrue(keys.retainAll(Arrays.asList("a", "c")));
        assertFalse(keys.retainAll(Arrays.asList("a", "c")));
        Iterator<Object> it = keys.iterator();
        it.next();
        it.remove();
        assertEquals(arrayMap("c", 3), map);
        keys.clear();
        assertTrue(map.isEmpty());
    }
}
