// Stand-in for material3's LocalContentColor: the colour content draws with when it is given none.
package app.watchlist;

public final class ContentColorLocal {
    /** Color.Black, packed as Compose packs sRGB colours (ARGB in the high 32 bits). */
    public static final CompositionKey LOCAL = new CompositionKey("LocalContentColor", () -> Long.valueOf(0xFF000000L << 32));

    private ContentColorLocal() {
    }
}
