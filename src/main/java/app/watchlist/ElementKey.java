package app.watchlist;

import kotlin.jvm.functions.Function1;

/**
 * Node element keyed by one completion function; equality and hash follow that key.
 */
final class ElementKey extends NodeElement {
    public final Function1 key;

    public ElementKey(Function1 completionFn) {
        this.key = completionFn;
    }

    /**
     * Equal only when both hold the very same completion function, compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementKey)) {
            return false;
        }
        return this.key == ((ElementKey) obj).key;
    }

    @Override
    public final UiNode createNode() {
        CompletionNode node = new CompletionNode();
        node.completionFn = this.key;
        return node;
    }

    /**
     * Reuses the given node and replaces its completionFn; uiNode must be a CompletionNode like
     * the one create() returns, or the cast throws.
     */
    @Override
    public final void updateNode(UiNode uiNode) {
        ((CompletionNode) uiNode).completionFn = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
