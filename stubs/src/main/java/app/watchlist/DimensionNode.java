// Stand-in for Compose's FillNode: fills a fraction of the incoming maximum size (dimension 0 vertical, 1 horizontal, 2 both).
package app.watchlist;

public final class DimensionNode extends UiNode {
    public int dimension;
    public float fraction;

    // The size this node takes from a maximum, in the filled dimensions.
    public final int fill(int maxSize) {
        // Unlike Compose's FillNode, which fills only a bounded maximum and clamps the rounded
        // size between the incoming minimum and maximum, this stub rounds with no bounds check.
        return Math.round(maxSize * this.fraction);
    }
}
