// Stand-in for kotlinx.coroutines.BuildersKt: withContext.
package app.watchlist;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class Builders {
    /**
     * kotlinx's withContext: runs the block with the context added (on its dispatcher when that
     * differs), then resumes the caller with the block's value on the caller's own dispatcher.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        ElementChain callerContext = continuation.getContext();
        WorkJob callerJob = (WorkJob) callerContext.get(CoroutineJob.KEY);
        if (callerJob != null && !callerJob.isActive()) {
            throw callerJob.getCancellationException();
        }
        ElementChain merged = ContextChain.of(callerContext.plus(context));
        boolean sameDispatcher = merged.get(ContinuationInterceptor.Key) == callerContext.get(ContinuationInterceptor.Key);
        CoroutineJob coroutine = new CoroutineJob(merged, continuation, CoroutineJob.SCOPED);
        coroutine.start(block, !sameDispatcher);
        return coroutine.getResultOrSuspend();
    }
}
