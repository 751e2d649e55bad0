// Stand-in for Compose's Composition: one content rendered into one root; recomposed whole by its parent recomposer.
package app.watchlist;

public final class Composition {
    public final Recomposer parent;
    public final RootWrapper applier;
    public final UiComposer composer;
    private ComposableContent content;
    private boolean disposed;

    public Composition(Recomposer parent, RootWrapper applier) {
        this.parent = parent;
        this.applier = applier;
        this.composer = new UiComposer(applier.root.getContext(), applier.root);
        if (applier.root instanceof ComposeHostView) {
            ((ComposeHostView) applier.root).composition = this;
        }
    }

    /** Sets the content and runs the first pass now. */
    public void setContent(ComposableContent content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        parent.register(this);
        composer.compose(content);
    }

    /** Runs one pass of the whole content again. */
    public void recompose() {
        if (!disposed && content != null) {
            composer.compose(content);
        }
    }

    /** The Application the root's views belong to. */
    public Object application() {
        return applier.root.getContext().getApplicationContext();
    }

    public void dispose() {
        disposed = true;
        parent.unregister(this);
    }

    public boolean isDisposed() {
        return disposed;
    }
}
