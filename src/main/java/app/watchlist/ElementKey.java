package app.watchlist;

import kotlin.jvm.functions.Function1;

/**
 * Node element keyed by one CompletionFn; equality and hash follow that key.
 */
final class ElementKey extends NodeElement {
    public final Function1 key;

    public ElementKey(Function1 completionFn) {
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
        Function1 completionFn = ((ElementKey) obj).key;
        Function1 completionFn2 = this.key;
        return completionFn2 == completionFn;
    }

    @Override
    public final UiNode createNode() {
        CompletionNode Node = new CompletionNode();
        Function1 key = this.key;
        Node.completionFn = key;
        return Node;
    }

    /**
     * Reuses the given node and replaces its completionFn; uiNode must be a CompletionNode like
     * the one create() returns, or the cast throws.
     */
    @Override
    public final void updateNode(UiNode uiNode) {
        Function1 key = this.key;
        CompletionNode Node = (CompletionNode) uiNode;
        Node.completionFn = key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
