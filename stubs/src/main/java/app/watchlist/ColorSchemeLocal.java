// Stand-in for material3's LocalColorScheme: the colour-scheme composition local.
package app.watchlist;

public final class ColorSchemeLocal {
    public static final CompositionKey LOCAL = new CompositionKey("LocalColorScheme", () -> ThemeColors.light());

    private ColorSchemeLocal() {
    }
}
