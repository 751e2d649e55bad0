// Stand-in for the pointer-input modifier node that owns a pointer handler: it receives the pointer events the handler's gestures read.
package app.watchlist;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class PointerBlock extends UiNode {
    // Receives each pointer event (an android.view.MotionEvent).
    public Function1 onPointerEvent;

    public PointerBlock(Function1 onPointerEvent) {
        this.onPointerEvent = onPointerEvent;
    }

    public final void handle(MotionEvent event) {
        if (this.onPointerEvent != null) {
            this.onPointerEvent.invoke(event);
        }
    }
}
