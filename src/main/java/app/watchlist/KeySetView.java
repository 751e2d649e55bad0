/*
 * Presents the keys of a MapBase as a live Set. Lookups, removals and clear go straight to the
 * backing map and show up there at once, while adds are refused. Iteration and both array copies
 * read keys by index through keyAt, from 0 to size - 1.
 */
package app.watchlist;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {

    public final MapBase map;

    public KeySetView(MapBase map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.map.containsAll(elements);
    }

    @Override
    public final boolean equals(Object other) {
        MapBase map = this.map;
        // Two sets are equal when their sizes match and the map holds every element of the other;
        // a NullPointerException or ClassCastException from that check just means not equal.
        if (this != other) {
            if (other instanceof Set) {
                Set set = (Set) other;
                try {
                    if (map.size == set.size() && map.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MapBase map = this.map;
        // Sums the key hash codes with null counting as 0, so the result does not depend on key
        // order, as the Set contract requires.
        int index = map.size - 1;
        int total = 0;
        for (; index >= 0; index--) {
            Object value = map.keyAt(index);
            total += value == null ? 0 : value.hashCode();
        }
        return total;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object element) {
        MapBase map = this.map;
        int index = map.indexOf(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        MapBase map = this.map;
        // Change is detected by comparing sizes before and after, so absent or duplicate elements
        // simply remove nothing.
        int oldSize = map.size;

        for (Object element : elements) {
            map.removeKey(element);
        }
        return oldSize != map.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        MapBase map = this.map;
        int oldSize = map.size;
        // Walks from the end so that removeAt never shifts a key that has not been checked yet.
        for (int index = oldSize - 1; index >= 0; index--) {
            if (!elements.contains(map.keyAt(index))) {
                map.removeAt(index);
            }
        }
        return oldSize != map.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        MapBase map = this.map;
        int size = map.size;

        // Allocates a new array of the caller's component type only when the given one is too
        // short; otherwise keys are written into it in place.
        final Object[] resultArray = array.length < size
                ? ((Object[]) Array.newInstance(array.getClass().getComponentType(), size))
                : array;

        for (int index = 0; index < size; index++) {
            resultArray[index] = map.keyAt(index);
        }

        // Following the Collection contract, when the array is longer than the set a null right
        // after the last key marks the end.
        if (resultArray.length > size) {
            resultArray[size] = null;
        }

        return resultArray;
    }

    @Override
    public final Object[] toArray() {
        MapBase map = this.map;
        int size = map.size;
        Object[] resultArray = new Object[size];
        for (int index = 0; index < size; index++) {
            resultArray[index] = map.keyAt(index);
        }

        return resultArray;
    }
}
