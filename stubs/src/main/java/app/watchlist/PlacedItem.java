// Stand-in for Compose's Placeable (and the MeasureResult a layout returns): a measured size, its place, and the block that places its children.
package app.watchlist;

public final class PlacedItem {
    public final int width;
    public final int height;
    public int x;
    public int y;
    public boolean placed;
    /** For a layout's result: places its children (null for a plain measured child). */
    public PlacementBlock placement;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Puts this item at (x, y) of its parent. */
    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }

    /** Runs the placement block of a layout's result. */
    public void placeChildren() {
        if (placement != null) {
            placement.invoke(this);
        }
    }
}
