// Stand-in for Compose's VerticalRuler (kind 1) and HorizontalRuler (kind 0): a position layouts provide, or one derived from other rulers.
package app.watchlist;

import java.util.Map;

public final class RulerSegment {
    // Null for a ruler whose value layouts provide, else the RulerBuilder or RulerMerger that derives it.
    public final Object source;
    public final byte kind;

    public RulerSegment(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    // The ruler's value among the provided ones, or defaultValue when it has none.
    public final float valueIn(Map<RulerSegment, Float> provided, float defaultValue) {
        Float own = provided.get(this);
        if (own != null) {
            return own;
        }
        if (this.source instanceof RulerBuilder) {
            return ((RulerBuilder) this.source).calculate(provided, defaultValue);
        }
        if (this.source instanceof RulerMerger) {
            return ((RulerMerger) this.source).calculate(provided, defaultValue);
        }
        return defaultValue;
    }
}
