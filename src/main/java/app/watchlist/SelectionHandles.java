package app.watchlist;

public abstract class SelectionHandles {
    public static final Tag selectionHandleInfo = new Tag("SelectionHandleInfo");

    // Unpacks the x/y floats, moves y up by one and packs them again.
    public static final long adjustPackedOffset(long packedOffset) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        // For example, x 5.0 and y 10.0 give x 5.0 and y 9.0. Raw bits keep NaN payloads, and the
        // low mask keeps y's sign bit out of x.
        float y = Float.intBitsToFloat((int) (packedOffset & 4294967295L)) - 1.0f;
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }
}
