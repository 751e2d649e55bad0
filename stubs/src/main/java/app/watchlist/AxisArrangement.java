// Stand-in for Compose's Arrangement (Horizontal/Vertical): the gap between a row's or column's children.
package app.watchlist;

public class AxisArrangement {
    /** Gap between neighbouring children, in dp. */
    public final float spacing;

    public AxisArrangement(float spacing) {
        this.spacing = spacing;
    }
}
