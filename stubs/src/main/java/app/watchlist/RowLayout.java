// Stand-in for Compose foundation's RowKt: the row measure-policy factory.
package app.watchlist;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasure measurePolicy(AxisArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return new RowMeasure(arrangement, alignment);
    }
}
