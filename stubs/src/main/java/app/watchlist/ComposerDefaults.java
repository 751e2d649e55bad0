// Stand-in for Compose's Composer companion: the marker rememberedValue() returns for a slot not yet filled.
package app.watchlist;

public final class ComposerDefaults {
    public static final EmptyMarker Empty = new EmptyMarker();

    private ComposerDefaults() {
    }
}
