// Stand-in for an R8-merged holder: kotlinx's CoroutineContext.isActive and Compose's CoroutineContext.monotonicFrameClock.
package app.watchlist;

public final class FrameClocks {
    private FrameClocks() {
    }

    /** Whether the context's Job is active; a context with no Job counts as active. */
    public static boolean isActive(ElementChain context) {
        WorkJob job = (WorkJob) context.get(CoroutineJob.KEY);
        return job != null ? job.isActive() : kotlinx.coroutines.JobKt.isActive(context);
    }

    /** The frame clock in the context; where none is installed, the main thread's clock. */
    public static FrameClock frameClock(ElementChain context) {
        FrameClock clock = context.get(FrameClock.KEY);
        // Compose throws IllegalStateException instead when the context has no clock.
        return clock != null ? clock : FrameClock.MAIN;
    }
}
