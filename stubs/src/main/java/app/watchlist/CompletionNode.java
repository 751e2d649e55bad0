// Stand-in for a Compose modifier node that holds one callback, which its element swaps on update.
package app.watchlist;

public final class CompletionNode extends UiNode {
    public MessageSink completionFn;
}
