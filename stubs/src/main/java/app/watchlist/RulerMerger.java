// Stand-in for Compose's HorizontalRuler.maxOf (kind 0) and minOf (kind 1) calculations over several horizontal rulers.
package app.watchlist;

import java.util.Map;

public final class RulerMerger {
    public final RulerSegment[] rulers;
    public final byte kind;

    public RulerMerger(RulerSegment[] rulers, byte kind) {
        this.rulers = rulers;
        this.kind = kind;
    }

    // The largest (kind 0) or smallest (kind 1) of the rulers that have a value; defaultValue when none has.
    public final float calculate(Map<RulerSegment, Float> provided, float defaultValue) {
        float result = Float.NaN;
        for (RulerSegment ruler : this.rulers) {
            float value = ruler.valueIn(provided, Float.NaN);
            if (!Float.isNaN(value)) {
                result = Float.isNaN(result) ? value : this.kind == 0 ? Math.max(result, value) : Math.min(result, value);
            }
        }
        return Float.isNaN(result) ? defaultValue : result;
    }
}
