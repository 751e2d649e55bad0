// Stand-in for the lambda a tap handler builds: hands the tap position to the node's onTap.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PointerAction implements Function0 {
    public final TapGestureNode node;
    public final long position;

    public PointerAction(TapGestureNode node, long position) {
        this.node = node;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        if (this.node.onTap != null) {
            this.node.onTap.invoke(new PackedValues(this.position));
        }
        return Unit.INSTANCE;
    }
}
