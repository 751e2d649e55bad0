// Stand-in for the class whose suspending resumeSuspended(...) has SuspendingContinuation as its frame: a hand-off where one caller waits until resume(value).
package app.watchlist;

public final class SuspendOwner {
    /** The argument of the call now suspended here, and its frame (null when none waits). */
    public Object argument;
    private Continuation waiting;

    /** Suspends the caller, keeping argument for whoever resumes it; returns the value it is resumed with. */
    public Object resumeSuspended(Object argument, ResumableContinuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, continuation);
        }
        switch (frame.stateBits) {
            case 0:
                Results.throwOnFailure(frame.result);
                synchronized (this) {
                    if (this.waiting != null) {
                        throw new IllegalStateException("Another call is already suspended here");
                    }
                    this.argument = argument;
                    frame.stateBits = 1;
                    this.waiting = Dispatcher.intercept(frame);
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                Results.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Resumes the suspended call with value; false when none waits. */
    public boolean resume(Object value) {
        Continuation resumed;
        synchronized (this) {
            resumed = this.waiting;
            this.waiting = null;
            this.argument = null;
        }
        if (resumed == null) {
            return false;
        }
        resumed.resumeWith(value);
        return true;
    }
}
