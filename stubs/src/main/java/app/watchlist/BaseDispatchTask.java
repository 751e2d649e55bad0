// Stand-in for kotlinx.coroutines.DispatchedTask: the Runnable that resumes a dispatched continuation with its state.
package app.watchlist;

public abstract class BaseDispatchTask implements Runnable {
    public int resumeMode;

    public BaseDispatchTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();

    @Override
    public void run() {
        try {
            // resumeMode is never read, so a cancelled job gets no check before resuming; kotlinx,
            // in cancellable modes, resumes with the job's CancellationException instead of the
            // stored state.
            Continuation delegate = getDelegate();
            Object state = takeState();
            Object result = state instanceof CauseWrapper ? kotlin.ResultKt.createFailure(((CauseWrapper) state).cause) : state;
            if (delegate instanceof DispatchingContinuation) {
                DispatchingContinuation dispatched = (DispatchingContinuation) delegate;
                ElementChain context = dispatched.continuation.getContext();
                Object oldState = ThreadContexts.updateThreadContext(context, dispatched.threadContextElements);
                try {
                    dispatched.continuation.resumeWith(result);
                } finally {
                    ThreadContexts.restoreThreadContext(context, oldState);
                }
            } else {
                delegate.resumeWith(result);
            }
        } catch (Throwable thrown) {
            handleException(thrown);
        }
    }

    /** kotlinx's handleFatalException: an exception escaping a resume is not swallowed. */
    public final void handleException(Throwable exception) {
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
    }
}
