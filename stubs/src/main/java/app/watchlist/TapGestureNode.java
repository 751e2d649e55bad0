// Stand-in for a Compose modifier node that reports taps: onTap receives the tap position as a boxed Offset (PackedValues).
package app.watchlist;

public final class TapGestureNode extends UiNode {
    public MessageSink onTap;

    public TapGestureNode(MessageSink onTap) {
        this.onTap = onTap;
    }
}
