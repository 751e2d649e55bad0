/*
 * A continuation wrapper that resumes its inner continuation through a Dispatcher. resumeWith
 * turns the result into a state, wrapping failures in CauseWrapper. If the dispatcher needs to
 * dispatch, it stores the state in result and schedules this task. If not, it resumes inline on
 * the thread's EventLoop, or queues itself there when the loop is already busy. takeState hands
 * back the stored state exactly once and resets the slot to UNDEFINED.
 */
package app.watchlist;

public final class DispatchingContinuation extends BaseDispatchTask implements CoroutineFrame, Continuation {
    /**
     * Unsafe field offset of _reusableCancellableContinuation$volatile, so that field can be read
     * and written atomically through Unsafe. If the field is missing, class initialization fails
     * with ExceptionInInitializerError.
     */
    public static final long REUSABLE_OFFSET;
    private volatile Object _reusableCancellableContinuation$volatile;
    public final ResumableContinuation continuation;
    public final Dispatcher dispatcher;
    public Object result;
    public final Object threadContextElements;

    static {
        try {
            REUSABLE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchingContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public DispatchingContinuation(Dispatcher dispatcher, ResumableContinuation continuation) {
        // Starts with resume mode -1; resumeWith sets it to 0 before any dispatch or queueing.
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.result = CoreUtils.UNDEFINED;
        // The context is folded once, starting at 0 with ThreadContexts.COUNT_ALL, and the result
        // is kept and passed to updateThreadContext on every inline resume.
        this.threadContextElements = continuation.getContext().fold(0, ThreadContexts.COUNT_ALL);
    }

    @Override // app.watchlist.Continuation
    public final ElementChain getContext() {
        return this.continuation.getContext();
    }

    @Override // app.watchlist.CoroutineFrame
    public final CoroutineFrame getCallerFrame() {
        return this.continuation;
    }

    @Override // app.watchlist.BaseDispatchTask
    public final Continuation getDelegate() {
        return this;
    }

    @Override // app.watchlist.BaseDispatchTask
    public final Object takeState() {
        // Resetting to UNDEFINED after the read means a second call cannot deliver the same state
        // twice.
        Object state = this.result;
        this.result = CoreUtils.UNDEFINED;
        return state;
    }

    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + DebugStrings.describe(this.continuation) + ']';
    }

    @Override // app.watchlist.Continuation
    public final void resumeWith(Object result) {
        Object state;
        Throwable exception = Result.exceptionOrNull(result);
        if (exception == null) {
            state = result;
        } else {
            state = new CauseWrapper(exception, false);
        }
        ResumableContinuation continuation = this.continuation;
        ElementChain context = continuation.getContext();
        Dispatcher dispatcher = this.dispatcher;
        // When a dispatch is needed, the state is stored before dispatch, because the dispatched
        // task reads it back through takeState.
        if (CoreUtils.isDispatchNeeded(dispatcher, context)) {
            this.result = state;
            this.resumeMode = 0;
            CoreUtils.dispatch(dispatcher, this.continuation.getContext(), this);
            return;
        }
        EventLoop eventLoop = EventLoopRegistry.get();
        // the loop is already in use on this thread: queue instead of resuming nested
        if (eventLoop.useCount >= 4294967296L) {
            this.result = state;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // Every exit from here must decrement once. The rethrow path decrements before throwing,
        // and both the normal path and a handled exception fall through to the single decrement at
        // the end.
        eventLoop.incrementUseCount(true);
        try {
            ElementChain resumeContext = continuation.getContext();
            // Thread-context elements are installed only around the inner resume and restored in
            // finally, even if that resume throws.
            Object oldThreadState = ThreadContexts.updateThreadContext(resumeContext, this.threadContextElements);
            try {
                continuation.resumeWith(result);
            } finally {
                ThreadContexts.restoreThreadContext(resumeContext, oldThreadState);
            }
            // After the inline resume, any unconfined tasks queued while it ran are drained on
            // this same thread before the use count drops.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable e) {
            try {
                handleException(e);
            } catch (Throwable rethrown) {
                eventLoop.decrementUseCount(true);
                throw rethrown;
            }
        }
        eventLoop.decrementUseCount(true);
    }
}
