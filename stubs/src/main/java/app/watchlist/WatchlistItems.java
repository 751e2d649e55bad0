// Stand-in for Compose's PointerInputScope: where a pointer-input block awaits its pointer events.
package app.watchlist;

public interface WatchlistItems {
    // The next pointer event (an android.view.MotionEvent), or COROUTINE_SUSPENDED until one arrives.
    Object awaitEvent(Continuation continuation);
}
