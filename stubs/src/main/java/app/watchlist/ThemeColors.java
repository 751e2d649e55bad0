// Stand-in for material3's ColorScheme: the theme's colours as packed colour longs.
package app.watchlist;

/**
 * Holds thirteen roles only; material3's ColorScheme also has secondary, tertiary, inverse and
 * further surface roles, which this stub lacks.
 */
public final class ThemeColors {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long error;

    public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline, long outlineVariant, long error) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.error = error;
    }

    /** material3's baseline light scheme (lightColorScheme()). */
    public static ThemeColors light() {
        return of(0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE, 0xFF1C1B1F,
                0xFFE7E0EC, 0xFF49454F, 0xFF79747E, 0xFFCAC4D0, 0xFFB3261E);
    }

    /** material3's baseline dark scheme (darkColorScheme()). */
    public static ThemeColors dark() {
        return of(0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFF1C1B1F, 0xFFE6E1E5, 0xFF1C1B1F, 0xFFE6E1E5,
                0xFF49454F, 0xFFCAC4D0, 0xFF938F99, 0xFF49454F, 0xFFF2B8B5);
    }

    /** A scheme from thirteen ARGB ints in constructor order. */
    public static ThemeColors of(int... argb) {
        long[] c = new long[argb.length];
        for (int i = 0; i < argb.length; i++) {
            c[i] = ColorValues.fromArgb(argb[i]);
        }
        return new ThemeColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12]);
    }
}
