// Stand-in for the flatbuffers Table behind androidx.emoji2's MetadataItem: a table at position in buffer, with its vtable.
package app.watchlist;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable {
    public final ByteBuffer buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    // Offset of a field from the table start, read from the vtable; 0 when the table does not have the field.
    public final int fieldOffset(int vtableOffset) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }
}
