// Stand-in for androidx.compose.runtime.collection.MutableVector: a growable array over content[0, size).
package app.watchlist;

import java.util.Arrays;

public final class Buffer {
    public Object[] content;
    public int size;

    public Buffer(Object[] content) {
        this.content = content;
    }

    public final boolean add(Object element) {
        if (this.size == this.content.length) {
            // Grows to at least 16 slots, where MutableVector grows to double or just enough.
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 16));
        }
        this.content[this.size++] = element;
        return true;
    }

    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        return this.content[index];
    }

    public final void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
