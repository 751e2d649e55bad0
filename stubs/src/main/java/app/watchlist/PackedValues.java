// Stand-in for Compose's Offset and IntOffset value classes: two 32-bit values packed in a long (x high, y low); an instance is a boxed Offset.
package app.watchlist;

public final class PackedValues {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long value;

    public PackedValues(long value) {
        this.value = value;
    }

    // IntOffset equality.
    public static final boolean equal(long first, long second) {
        return first == second;
    }

    // Offset equality.
    public static final boolean sameValue(long first, long second) {
        return first == second;
    }

    public static final long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    // Offset.toString: one decimal per coordinate.
    public static final String format(long packed) {
        if (packed == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(packed)) + ", " + oneDecimal(y(packed)) + ")";
    }

    private static String oneDecimal(float value) {
        return Float.isNaN(value) || Float.isInfinite(value) ? String.valueOf(value)
                : String.valueOf((float) (Math.round(value * 10.0) / 10.0));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedValues && ((PackedValues) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
