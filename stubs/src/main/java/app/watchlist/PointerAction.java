// Stand-in for the lambda a tap handler builds: hands the tap position to the node's onTap.
package app.watchlist;

public final class PointerAction implements AuthListener {
    public final TapGestureNode node;
    public final long position;

    public PointerAction(TapGestureNode node, long position) {
        this.node = node;
        this.position = position;
    }

    @Override
    public final Object current() {
        if (this.node.onTap != null) {
            this.node.onTap.invoke(new PackedValues(this.position));
        }
        return Unit.instance;
    }
}
