// Stand-in for Compose's MeasureScope: builds a layout's result from its size, alignment lines, rulers and placement block.
package app.watchlist;

import java.util.Map;

public class MeasureContext {
    /** MeasureScope.layout: the result has the given size; its placement block runs when it is placed. */
    public Object layout(int width, int height, Map alignmentLines, SpanFilter rulers, PlacementBlock placement) {
        // Alignment lines are dropped here; Compose's result keeps them.
        PlacedItem result = new PlacedItem(width, height);
        result.placement = placement;
        if (rulers != null) {
            rulers.invoke(this);
        }
        return result;
    }
}
