/*
 * Immutable pair of packed colours, the container and its content, as ContentRenderer draws them.
 */
package app.watchlist;

/**
 * Colours ContentRenderer draws with: the container and the text on it.
 */
public final class RenderStyle {
    public final long containerColor;
    public final long contentColor;

    public RenderStyle(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
