/*
 * Holds the state of one suspended call. Resuming stores the result, sets the sign bit of label,
 * and calls AppSupport.awaitResume again with this continuation.
 */
package app.watchlist;

public final class SuspendContinuation extends ResumableContinuation {
    public PendingResult waiter;
    public PendingSource source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppSupport.awaitResume(null, 0L, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
