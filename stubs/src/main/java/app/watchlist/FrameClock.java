// Stand-in for Compose's MonotonicFrameClock (AndroidUiFrameClock): runs a callback on the next Choreographer frame.
package app.watchlist;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class FrameClock extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<FrameClock> KEY = new CoroutineContext.Key<FrameClock>() {
    };
    /** The clock of the main thread's Choreographer. */
    public static final FrameClock MAIN = new FrameClock(Looper.getMainLooper());

    public final Looper looper;

    public FrameClock(Looper looper) {
        super(KEY);
        this.looper = looper;
    }

    /**
     * withFrameNanos: suspends until the next frame, then resumes the caller with what onFrame returns for
     * that frame's time.
     */
    public Object withFrame(Function1 onFrame, Continuation continuation) {
        // Nothing is removed if the caller is cancelled: the callback still runs and resumes it,
        // where Compose's clock drops its pending frame callback.
        new Handler(looper).post(() -> Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
            Object result;
            try {
                result = onFrame.invoke(frameTimeNanos);
            } catch (Throwable thrown) {
                result = kotlin.ResultKt.createFailure(thrown);
            }
            continuation.resumeWith(result);
        }));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
