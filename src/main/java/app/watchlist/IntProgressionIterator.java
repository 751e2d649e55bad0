/*
 * Walks an arithmetic sequence of ints from a first value to a last value by a fixed step and
 * yields boxed values. The pending flag alone answers hasNext, and it is cleared once the value
 * equal to last has been returned.
 */
package app.watchlist;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {

    public final int step;
    public final int last;
    public boolean pending;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.last = last;
        // A positive step needs first <= last, and any other step needs first >= last; an empty
        // sequence parks next at last with pending false.
        boolean hasElements = true;
        if (step > 0) {
            hasElements = first <= last;
        } else if (first < last) {
            hasElements = false;
        }

        this.pending = hasElements;
        this.next = this.pending ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.pending;
    }

    @Override
    public final Object next() {
        int currentValue = this.next;
        // Example: first 1, last 5, step 2 yields 1, 3, 5; on reaching 5 pending is cleared
        // instead of stepping past it.
        if (currentValue == this.last) {
            if (!this.pending) {
                Logger.noSuchElement();
                return null;
            }

            this.pending = false;
        } else {
            this.next = this.step + currentValue;
        }

        return currentValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
