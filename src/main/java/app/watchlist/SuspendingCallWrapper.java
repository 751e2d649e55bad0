/*
 * Re-enters owner.call when resumed: invokeSuspend stores the result, sets the sign bit of label
 * and calls owner.call again with 0 and this continuation.
 */
package app.watchlist;

public final class SuspendingCallWrapper extends ResumableContinuation {
    public final SuspendTarget owner;
    public Object result;
    public int label;
    public long resumeToken;

    public SuspendingCallWrapper(SuspendTarget owner, ResumableContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(0L, this);
    }

}
