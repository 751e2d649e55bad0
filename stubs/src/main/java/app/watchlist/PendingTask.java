// Stand-in for kotlinx's CompletableDeferred: a value that is completed once; await suspends until then.
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    private boolean completed;
    private Object result;
    private final List<Continuation> waiters = new ArrayList<>();

    /** Completes with value (or a kotlin Result failure); false if it was already completed. */
    public boolean complete(Object value) {
        List<Continuation> toResume;
        synchronized (this) {
            if (completed) {
                return false;
            }
            completed = true;
            result = value;
            toResume = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Continuation waiter : toResume) {
            waiter.resumeWith(value);
        }
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    /** The value once completed (a failure is thrown); until then the caller suspends. */
    public Object await(Continuation continuation) {
        synchronized (this) {
            if (!completed) {
                // A waiter stays listed even if its coroutine is cancelled; kotlinx's await is
                // cancellable and drops it.
                waiters.add(continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        Results.throwOnFailure(result);
        return result;
    }
}
