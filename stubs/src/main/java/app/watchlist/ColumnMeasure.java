// Stand-in for Compose's column measure policy: rendered as a vertical LinearLayout.
package app.watchlist;

public final class ColumnMeasure {
    public final AxisArrangement arrangement;
    public final HorizontalAlign alignment;

    public ColumnMeasure(AxisArrangement arrangement, HorizontalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
