// Stand-in for a layout's placement lambda (Placeable.PlacementScope.() -> Unit); kind 0 places its one child at the top-left.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final PlacedItem child;
    public final byte kind;

    public PlacementBlock(PlacedItem child, byte kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        child.place(0, 0);
        return Unit.INSTANCE;
    }
}
