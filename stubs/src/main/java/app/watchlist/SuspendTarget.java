// Stand-in for the class whose suspending call(long) has SuspendingCallWrapper as its frame: a call that waits for the answer carrying its token.
package app.watchlist;

public final class SuspendTarget {
    private SuspendingCallWrapper waiting;
    private Continuation resumer;

    /** Suspends until resume(token, value) answers this token; returns that value. */
    public Object call(long token, ResumableContinuation continuation) {
        SuspendingCallWrapper frame;
        if (continuation instanceof SuspendingCallWrapper && (((SuspendingCallWrapper) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCallWrapper) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCallWrapper(this, continuation);
        }
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(frame.result);
                synchronized (this) {
                    frame.resumeToken = token;
                    frame.label = 1;
                    this.waiting = frame;
                    this.resumer = Dispatcher.intercept(frame);
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                Results.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Answers the waiting call when token is its token; false (nothing resumed) otherwise. */
    public boolean resume(long token, Object value) {
        Continuation resumed;
        synchronized (this) {
            if (this.waiting == null || this.waiting.resumeToken != token) {
                return false;
            }
            resumed = this.resumer;
            this.waiting = null;
            this.resumer = null;
        }
        resumed.resumeWith(value);
        return true;
    }
}
