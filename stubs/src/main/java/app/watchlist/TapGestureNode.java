// Stand-in for a Compose modifier node that reports taps: onTap receives the tap position as a boxed Offset (PackedValues).
package app.watchlist;

import kotlin.jvm.functions.Function1;

public final class TapGestureNode extends UiNode {
    public Function1 onTap;

    public TapGestureNode(Function1 onTap) {
        this.onTap = onTap;
    }
}
