// Stand-in for a Compose gesture node's event channel (as a draggable node keeps for its drag events): the pointer events (MotionEvent) sent here are consumed by one drag loop.
package app.watchlist;

import kotlin.jvm.functions.Function1;

public final class GestureController {
    public final EventStream events = new EventStream((byte) 0);
    /** Receives the total offset (a float[] {dx, dy}) of each drag that ends with a release. */
    public Function1 onDragStopped;
}
