// Stand-in for Compose's ThrottledCallbacks.Entry: one layout-rect callback with its node's bounds and last-invoke time.
package app.watchlist;

import kotlin.jvm.functions.Function1;

public final class RenderPath {
    // Packed top-left and bottom-right of the node, in root coordinates.
    public long primary;
    public long secondary;
    // Time of the last invocation.
    public long version = Long.MIN_VALUE;
    public final Function1 callback;
    public long windowOffset;
    public long screenOffset;
    public float[] viewToWindowMatrix;

    public RenderPath(long topLeft, long bottomRight, Function1 callback) {
        this.primary = topLeft;
        this.secondary = bottomRight;
        this.callback = callback;
    }

    // Records the node's bounds with the window and screen offsets, then hands this entry to the callback.
    public final void update(long topLeft, long bottomRight, long windowOffset, long screenOffset, float[] viewToWindowMatrix) {
        this.primary = topLeft;
        this.secondary = bottomRight;
        this.windowOffset = windowOffset;
        this.screenOffset = screenOffset;
        this.viewToWindowMatrix = viewToWindowMatrix;
        if (this.callback != null) {
            this.callback.invoke(this);
        }
    }
}
