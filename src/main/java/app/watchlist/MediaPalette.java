/*
 * Immutable set of fifteen colours for the form, in two ready instances: LIGHT from the
 * no-argument constructor and DARK from explicit values. Nine colours vary by media kind:
 * container, border and accent for movie, series and limited series. Six vary by the completed
 * state: active and inactive container, border and accent. Each colour arrives as a 0xAARRGGBB int
 * and is stored through pack, so every field holds the colour in its upper 32 bits with the lower
 * 32 bits zero.
 */
package app.watchlist;

/**
 * Extra colours of the form: per media kind (container, border, accent) and for the completed
 * toggle (active = completed). Colours are packed ARGB in the high 32 bits, as Compose packs sRGB.
 */
public final class MediaPalette {
    public static final MediaPalette LIGHT = new MediaPalette();
    /**
     * Arguments are positional in constructor order: the nine kind colours, then active container,
     * inactive container, active border, inactive border, active accent and inactive accent.
     * Swapping two still compiles but swaps the colours.
     */
    public static final MediaPalette DARK = new MediaPalette(
            0xFF0D2A45, 0xFF2A1433, 0xFF3A2410,
            0xFF1E4C7A, 0xFF5A2A6B, 0xFF7A4A14,
            0xFF90CAF9, 0xFFCE93D8, 0xFFFFB74D,
            0xFF12301A, 0xFF262626, 0xFF2E6B3A, 0xFF3D3D3D, 0xFF81C784, 0xFFB0B0B0);

    public final long movieContainer;
    public final long seriesContainer;
    public final long limitedContainer;
    public final long movieBorder;
    public final long seriesBorder;
    public final long limitedBorder;
    public final long movieAccent;
    public final long seriesAccent;
    public final long limitedAccent;
    public final long activeContainer;
    public final long inactiveContainer;
    public final long activeBorder;
    public final long inactiveBorder;
    public final long activeAccent;
    public final long inactiveAccent;

    /** The light palette, the default of the composition local. */
    public MediaPalette() {
        // The same positional order as DARK; these are the values LIGHT gets.
        this(0xFFE3F2FD, 0xFFF3E5F5, 0xFFFFF3E0,
                0xFF90CAF9, 0xFFCE93D8, 0xFFFFCC80,
                0xFF1565C0, 0xFF7B1FA2, 0xFFEF6C00,
                0xFFE8F5E9, 0xFFF5F5F5, 0xFFA5D6A7, 0xFFE0E0E0, 0xFF2E7D32, 0xFF757575);
    }

    /** Takes 0xAARRGGBB ints and packs each into a colour value. */
    public MediaPalette(int movieContainer, int seriesContainer, int limitedContainer, int movieBorder, int seriesBorder, int limitedBorder,
            int movieAccent, int seriesAccent, int limitedAccent, int activeContainer, int inactiveContainer, int activeBorder,
            int inactiveBorder, int activeAccent, int inactiveAccent) {
        this.movieContainer = pack(movieContainer);
        this.seriesContainer = pack(seriesContainer);
        this.limitedContainer = pack(limitedContainer);
        this.movieBorder = pack(movieBorder);
        this.seriesBorder = pack(seriesBorder);
        this.limitedBorder = pack(limitedBorder);
        this.movieAccent = pack(movieAccent);
        this.seriesAccent = pack(seriesAccent);
        this.limitedAccent = pack(limitedAccent);
        this.activeContainer = pack(activeContainer);
        this.inactiveContainer = pack(inactiveContainer);
        this.activeBorder = pack(activeBorder);
        this.inactiveBorder = pack(inactiveBorder);
        this.activeAccent = pack(activeAccent);
        this.inactiveAccent = pack(inactiveAccent);
    }

    public static long pack(int argb) {
        // The int's 32 bits move to the upper half of the long, e.g. 0xFF1565C0 becomes
        // 0xFF1565C000000000.
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}
