// Stand-in for Compose's Size value class: width and height floats packed in a long.
package app.watchlist;

public abstract class SizeOps {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public static final boolean equal(long first, long second) {
        return first == second;
    }

    public static final long pack(float width, float height) {
        return PackedValues.pack(width, height);
    }
}
