// Stand-in for Compose's Alignment.Horizontal: where a column places its children across.
package app.watchlist;

public final class HorizontalAlign {
    /** The Android gravity it maps to. */
    public final int gravity;

    public HorizontalAlign(int gravity) {
        this.gravity = gravity;
    }
}
