// Stand-in for Compose's vector defaults (VectorKt DefaultFillType = PathFillType.NonZero).
package app.watchlist;

public final class VectorDefaults {
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
