// Stand-in for androidx.collection MutableScatterSet: open addressing with one control byte per slot in 64-bit metadata words.
package app.watchlist;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class HashedSet {
    // Control bytes: below 0x80 a full slot (7 hash bits), 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot.
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;

    public Object[] elements;
    public long[] metadata;
    public int capacity;
    public int size;

    public HashedSet() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
        this.metadata = new long[(capacity + 1 + 7 + 7) / 8];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        this.size = 0;
    }

    private long control(int slot) {
        return (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        int word = slot >> 3;
        this.metadata[word] = (this.metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object element) {
        int h = element == null ? 0 : element.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object element) {
        // Probing starts at the whole hash modulo the capacity and steps one slot at a time. The
        // library takes the start from the hash's bits above the low 7, masked by the capacity,
        // and probes in 8-slot groups, so slot order and toList order differ from it.
        int slot = Math.floorMod(hash(element), this.capacity);
        for (int probes = 0; probes < this.capacity; probes++) {
            long control = control(slot);
            if (control == EMPTY) {
                return -1;
            }
            if (control < 0x80L && Intrinsics.areEqual(this.elements[slot], element)) {
                return slot;
            }
            slot = (slot + 1) % this.capacity;
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return find(element) >= 0;
    }

    public final boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        // The test counts only live elements, so deleted slots never lead to a rebuild. The
        // library's growth limit also spends deleted slots.
        if ((this.size + 1) * 8 > this.capacity * 7) {
            Object[] old = this.elements;
            long[] oldMetadata = this.metadata;
            int oldCapacity = this.capacity;
            init(oldCapacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                    place(old[i]);
                }
            }
        }
        place(element);
        return true;
    }

    private void place(Object element) {
        int h = hash(element);
        int slot = Math.floorMod(h, this.capacity);
        while (control(slot) < 0x80L) {
            slot = (slot + 1) % this.capacity;
        }
        this.elements[slot] = element;
        setControl(slot, h & 0x7F);
        this.size++;
    }

    public final boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        this.elements[slot] = null;
        setControl(slot, DELETED);
        this.size--;
        return true;
    }

    // The elements in slot order.
    public final java.util.List<Object> toList() {
        java.util.ArrayList<Object> out = new java.util.ArrayList<>(this.size);
        for (int slot = 0; slot < this.capacity; slot++) {
            if (control(slot) < 0x80L) {
                out.add(this.elements[slot]);
            }
        }
        return out;
    }

    public final void clear() {
        Arrays.fill(this.elements, null);
        Arrays.fill(this.metadata, 0x8080808080808080L);
        setControl(this.capacity, SENTINEL);
        this.size = 0;
    }
}
