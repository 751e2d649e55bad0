// Stand-in for material3's LocalTypography: the typography composition local.
package app.watchlist;

public final class TypographyLocal {
    public static final CompositionKey LOCAL = new CompositionKey("LocalTypography", () -> new TypeScale());

    private TypographyLocal() {
    }
}
