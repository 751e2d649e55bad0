// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt: the dispatch helpers of DispatchedContinuation.
package app.watchlist;

public abstract class CoreUtils {
    /** The "no state yet" marker of a dispatched continuation. */
    public static final Object UNDEFINED = new Symbol("UNDEFINED", (byte) 1);

    public static final boolean isDispatchNeeded(Dispatcher dispatcher, ElementChain context) {
        return kotlinx.coroutines.internal.DispatchedContinuationKt.safeIsDispatchNeeded(dispatcher, context);
    }

    public static final void dispatch(Dispatcher dispatcher, ElementChain context, DispatchingContinuation continuation) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.safeDispatch(dispatcher, context, continuation);
    }
}
