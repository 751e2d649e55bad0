// Stand-in for Compose's row measure policy: rendered as a horizontal LinearLayout.
package app.watchlist;

public final class RowMeasure {
    public final AxisArrangement arrangement;
    public final VerticalAlign alignment;

    public RowMeasure(AxisArrangement arrangement, VerticalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
