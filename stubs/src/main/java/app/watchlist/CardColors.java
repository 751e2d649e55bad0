// Stand-in for material3's CardColors: a card's container and content colours.
package app.watchlist;

/**
 * Has no disabled colours, unlike material3's CardColors.
 */
public final class CardColors {
    public final long containerColor;
    public final long contentColor;

    public CardColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
