// Stand-in for Compose's Offset arithmetic on packed floats.
package app.watchlist;

public abstract class PackedMath {
    // Offset plus: the coordinates added.
    public static final long combine(long first, long second) {
        return PackedValues.pack(PackedValues.x(first) + PackedValues.x(second), PackedValues.y(first) + PackedValues.y(second));
    }
}
