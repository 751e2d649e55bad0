package app.watchlist;

/**
 * Node element keyed by one CompletionFn; equality and hash follow that key.
 */
final class ElementKey extends NodeElement {
    public final MessageSink key;

    public ElementKey(MessageSink completionFn) {
        this.key = completionFn;
    }

    /**
     * Equal only when both hold the very same CompletionFn instance, compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementKey)) {
            return false;
        }
        MessageSink completionFn = ((ElementKey) obj).key;
        MessageSink completionFn2 = this.key;
        return completionFn2 == completionFn;
    }

    @Override
    public final UiNode createNode() {
        CompletionNode Node = new CompletionNode();
        MessageSink key = this.key;
        Node.completionFn = key;
        return Node;
    }

    /**
     * Reuses the given node and replaces its completionFn; uiNode must be a CompletionNode like
     * the one create() returns, or the cast throws.
     */
    @Override
    public final void updateNode(UiNode uiNode) {
        MessageSink key = this.key;
        CompletionNode Node = (CompletionNode) uiNode;
        Node.completionFn = key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
