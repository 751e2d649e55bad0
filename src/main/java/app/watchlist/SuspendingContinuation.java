/*
 * A continuation for a suspending call on owner. When resumed, it stores the result, sets the top
 * bit of stateBits (for example, 3 becomes 0x80000003), and calls owner.resumeSuspended again with
 * itself.
 */
package app.watchlist;

public final class SuspendingContinuation extends ResumableContinuation {
    public FrameCache frameCache;
    public StateHolder holder;
    public final SuspendOwner owner;
    public Object result;
    public int stateBits;

    public SuspendingContinuation(SuspendOwner owner, ResumableContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resumeSuspended(null, this);
    }
}
