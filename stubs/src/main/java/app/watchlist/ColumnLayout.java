// Stand-in for Compose foundation's ColumnKt: the column measure-policy factory.
package app.watchlist;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasure measurePolicy(AxisArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        return new ColumnMeasure(arrangement, alignment);
    }
}
