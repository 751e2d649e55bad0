// Stand-in for Compose's Modifier.Node: the base of the modifier nodes an element creates.
package app.watchlist;

public class UiNode extends Node {
    public boolean isAttached;
    /** Set while attached; the node's coroutines run here. */
    public CoroutineScope scope;
    /** Set when the node asks to be measured or drawn again; the host clears them when it does. */
    public boolean measureInvalid;
    public boolean drawInvalid;

    public UiNode() {
    }

    /** Whether the node is refreshed automatically when its element updates it (Compose's shouldAutoInvalidate). */
    public boolean isActive() {
        return true;
    }

    public void attach(CoroutineScope scope) {
        this.scope = scope;
        this.isAttached = true;
    }

    public void detach() {
        // The scope is dropped without being cancelled, unlike Compose, which cancels a node's
        // coroutine scope when it detaches.
        this.isAttached = false;
        this.scope = null;
    }

    public final CoroutineScope coroutineScope() {
        if (this.scope == null) {
            throw new IllegalStateException("The node is not attached, so it has no coroutine scope");
        }
        return this.scope;
    }

    public final void invalidateMeasure() {
        this.measureInvalid = true;
    }

    public final void invalidateDraw() {
        this.drawInvalid = true;
    }
}
