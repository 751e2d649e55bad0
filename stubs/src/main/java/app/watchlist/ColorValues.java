// Stand-in for Compose's Color helpers (ui.graphics Color: packed sRGB longs, Color.Black, copy(alpha)).
package app.watchlist;

public final class ColorValues {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    /** Color.Black, the fill of every icon path. */
    public static final long iconColor = fromArgb(0xFF000000);

    private ColorValues() {
    }

    /** Color(argb): the ARGB int in the high 32 bits (sRGB). */
    public static long fromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The Android colour int of a packed colour. */
    public static int toArgb(long color) {
        return UiComposer.argb(color);
    }

    /** False for Color.Unspecified and for the 0L that callers pass in a defaulted colour slot. */
    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED && color != 0L;
    }

    /** color, or fallback when color is not specified. */
    public static long orElse(long color, long fallback) {
        return isSpecified(color) ? color : fallback;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb((a << 24) | (toArgb(color) & 0x00FFFFFF));
    }
}
