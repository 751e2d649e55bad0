package app.watchlist;

/**
 * Node element keyed by one CompletionFn; equality and hash follow that key.
 */
final class ElementKey extends NodeElement {
    public final CompletionFn key;

    public ElementKey(CompletionFn completionFn) {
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
        CompletionFn completionFn = ((ElementKey) obj).key;
        CompletionFn completionFn2 = this.key;
        return completionFn2 == completionFn;
    }

    @Override
    public final UiNode create() {
        CompletionNode Node = new CompletionNode();
        CompletionFn key = this.key;
        Node.completionFn = key;
        return Node;
    }

    /**
     * Reuses the given node and replaces its completionFn; uiNode must be a CompletionNode like
     * the one create() returns, or the cast throws.
     */
    @Override
    public final void update(UiNode uiNode) {
        CompletionFn key = this.key;
        CompletionNode Node = (CompletionNode) uiNode;
        Node.completionFn = key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
