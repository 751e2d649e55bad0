// Stand-in for Compose UI's WrappedComposition: the composition kept on the owner view's tag.
package app.watchlist;

public final class WrappedComposition {
    public final ComposeHostView owner;
    public final Composition original;

    public WrappedComposition(ComposeHostView owner, Composition original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(ComposableContent content) {
        original.setContent(content);
    }

    /**
     * This stub only forwards, while Compose's also clears the owner's tag and lifecycle observer.
     */
    public void dispose() {
        original.dispose();
    }
}
