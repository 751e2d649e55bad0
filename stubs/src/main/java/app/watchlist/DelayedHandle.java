// Stand-in for an object that is released after a fixed delay (TaskRunner variant 0 releases it 300 ms after start).
package app.watchlist;

public final class DelayedHandle {
    public boolean released;
    public final Runnable onRelease;

    public DelayedHandle(Runnable onRelease) {
        this.onRelease = onRelease;
    }

    /** Releases the handle once; a null handle or a second release does nothing. */
    public static void release(DelayedHandle handle) {
        if (handle == null || handle.released) {
            return;
        }
        handle.released = true;
        if (handle.onRelease != null) {
            handle.onRelease.run();
        }
    }
}
