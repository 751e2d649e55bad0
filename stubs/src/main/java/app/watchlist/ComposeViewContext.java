// Stand-in for Compose UI's ComposeViewContext: what a compose view needs from outside, here its parent recomposer.
package app.watchlist;

public final class ComposeViewContext {
    public final Recomposer parent;
    private int retained;

    public ComposeViewContext() {
        this(Recomposer.MAIN);
    }

    public ComposeViewContext(Recomposer parent) {
        this.parent = parent;
    }

    /** Counts one more holder of this context. */
    public ComposeViewContext retain() {
        retained++;
        return this;
    }

    public int retainCount() {
        return retained;
    }
}
