// Stand-in for the compiler's continuation frame of WatchlistCollector's suspending apply (R8 gave the name to unrelated statics as well).
package app.watchlist;

public final class CoroutineLauncher extends ResumableContinuation {
    public final WatchlistCollector collector;
    /** The state number; the sign bit marks a resume. */
    public int label;
    public Object result;
    /** The collector kept across a suspension. */
    public Object owner;
    /** The value kept across a suspension. */
    public Object pendingValue;

    public CoroutineLauncher(WatchlistCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.apply(null, this);
    }
}
