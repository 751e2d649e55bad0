// Stand-in for Compose's Alignment.Vertical: where a row places its children across.
package app.watchlist;

/**
 * This stub holds an Android gravity, where Compose's Alignment.Vertical computes an offset.
 */
public final class VerticalAlign {
    /** The Android gravity it maps to. */
    public final int gravity;

    public VerticalAlign(int gravity) {
        this.gravity = gravity;
    }
}
