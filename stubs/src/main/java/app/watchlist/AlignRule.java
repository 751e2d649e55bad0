// Stand-in for Compose's two-dimensional Alignment: where a box places its children.
package app.watchlist;

public final class AlignRule {
    /** The Android gravity it maps to. */
    public final int gravity;

    public AlignRule(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignRule && ((AlignRule) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return gravity;
    }
}
