// Stand-in for material3's CardDefaults.cardColors and the BorderStroke(width, color) factory.
package app.watchlist;

public final class CardStyle {
    private CardStyle() {
    }

    /** CardDefaults.cardColors(containerColor): the content colour is the theme's match for the container. */
    public static CardColors colors(long containerColor, UiComposer composer) {
        return new CardColors(containerColor, ViewPaint.contentColorFor(containerColor, composer));
    }

    /** BorderStroke(width.dp, color). */
    public static BorderSpec border(float width, long color) {
        return new BorderSpec(width, color);
    }
}
