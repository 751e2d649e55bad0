// Stand-in for kotlinx.coroutines.CancellableContinuation<Unit> of a delay: resumed once, by its timer or by a cancel.
package app.watchlist;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Scheduler implements Function1 {
    public final Continuation continuation;
    public DisposableHandle handle;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public Scheduler(Continuation continuation) {
        this.continuation = continuation;
    }

    /** The timer is up: resumes the continuation with Unit, unless a cancel came first. */
    public void runOn(EventLoop eventLoop) {
        if (this.resumed.compareAndSet(false, true)) {
            DisposableHandle registration = this.handle;
            if (registration != null) {
                registration.dispose();
            }
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /** The job's cancel handler: resumes with the cancellation instead of waiting out the time. */
    @Override
    public Object invoke(Object cause) {
        if (this.resumed.compareAndSet(false, true)) {
            CancellationException exception;
            if (cause instanceof CancellationException) {
                exception = (CancellationException) cause;
            } else {
                exception = new CancellationException("Job was cancelled");
                exception.initCause((Throwable) cause);
            }
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        }
        return Unit.INSTANCE;
    }

    public String toString() {
        return "CancellableContinuation(" + DebugStrings.describe(this.continuation) + ")";
    }
}
