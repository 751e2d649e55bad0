/*
 * Holds a single long colour value and nothing else; instances are immutable.
 */
package app.watchlist;

/**
 * One colour swatch of the theme preview.
 */
public final class SwatchItem {
    public final long color;

    public SwatchItem(long color) {
        this.color = color;
    }
}
