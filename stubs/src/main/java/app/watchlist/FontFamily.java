// Stand-in for Compose's FontFamily: a named system font family.
package app.watchlist;

public final class FontFamily {
    /** FontFamily.Default / SansSerif. */
    public static final FontFamily SANS_SERIF = new FontFamily("sans-serif");

    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
