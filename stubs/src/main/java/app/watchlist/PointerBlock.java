// Stand-in for the pointer-input modifier node that owns a pointer handler: it receives the pointer events the handler's gestures read.
package app.watchlist;

import android.view.MotionEvent;

public final class PointerBlock extends UiNode {
    // Receives each pointer event (an android.view.MotionEvent).
    public MessageSink onPointerEvent;

    public PointerBlock(MessageSink onPointerEvent) {
        this.onPointerEvent = onPointerEvent;
    }

    public final void handle(MotionEvent event) {
        if (this.onPointerEvent != null) {
            this.onPointerEvent.invoke(event);
        }
    }
}
