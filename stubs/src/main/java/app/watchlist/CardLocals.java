// Stand-in for the app's composition locals (an R8-merged holder): the card border and the media palette.
package app.watchlist;

public final class CardLocals {
    /** The border cards draw; none unless provided. */
    public static final CompositionKey BORDER = new CompositionKey("LocalCardBorder", () -> null);
    /** The media-kind palette. */
    public static final CompositionKey MEDIA_PALETTE = new CompositionKey("LocalMediaPalette", () -> new MediaPalette());

    private CardLocals() {
    }
}
