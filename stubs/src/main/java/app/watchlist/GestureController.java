// Stand-in for a Compose gesture node's event channel (as a draggable node keeps for its drag events): events sent here are consumed by one gesture loop.
package app.watchlist;

public final class GestureController {
    public final EventStream events = new EventStream((byte) 0);
}
