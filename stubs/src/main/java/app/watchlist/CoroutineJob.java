// Stand-in for kotlinx.coroutines.JobSupport and its coroutines (Job(), SupervisorJob(), launch's and coroutineScope's): a job that is also the completion of the body it runs.
package app.watchlist;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineJob extends AbstractCoroutineContextElement implements ChildJob, Continuation, CoroutineScope {
    public static final ContextKey KEY = new ContextKey("Job");
    /** A job without a body; a failing child cancels it. */
    public static final byte ROOT = 0;
    /** A job without a body whose children fail on their own. */
    public static final byte SUPERVISOR = 1;
    /** The job of a launched body; nobody waits for its result. */
    public static final byte LAUNCHED = 2;
    /** The job of a body a suspended caller waits for (coroutineScope, withContext). */
    public static final byte SCOPED = 3;
    private static final EmptyStateSnapshot EMPTY_ACTIVE = new EmptyStateSnapshot(true);

    public final byte kind;
    public final ElementChain context;
    public final WorkJob parent;
    public final Continuation caller;
    private final ChildHandle parentHandle;
    private final ArrayList<ChildJob> children = new ArrayList<>();
    /** Empty while no handler is registered, then the handler list. */
    private StateSnapshot state = EMPTY_ACTIVE;
    private boolean bodyDone;
    private boolean done;
    private boolean callerSuspended;
    private Throwable cause;
    private Object outcome;

    public CoroutineJob(ElementChain parentContext, Continuation caller, byte kind) {
        super(KEY);
        this.kind = kind;
        this.caller = caller;
        this.parent = (WorkJob) parentContext.get(KEY);
        this.context = ContextChain.of(parentContext.plus(this));
        this.parentHandle = this.parent == null ? null : this.parent.attachChild(this);
    }

    @Override
    public ElementChain getContext() {
        return this.context;
    }

    @Override
    public ElementChain getCoroutineContext() {
        return this.context;
    }

    /**
     * Starts the body: at once on this thread, or as a first resume through this job's dispatcher.
     */
    public void start(Function2 block, boolean dispatched) {
        if (!dispatched) {
            Object result;
            try {
                result = block.invoke(this, this);
            } catch (Throwable thrown) {
                result = kotlin.ResultKt.createFailure(thrown);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                resumeWith(result);
            }
        } else if (block instanceof SuspendLambda) {
            Dispatcher.intercept(((SuspendLambda) block).create(this, this)).resumeWith(Unit.INSTANCE);
        } else {
            Dispatcher dispatcher = Dispatcher.in(this.context);
            if (dispatcher == null) {
                start(block, false);
            } else {
                dispatcher.dispatch(this.context, () -> start(block, false));
            }
        }
    }

    /**
     * For a SCOPED job: the result if the body is already done, else the suspension marker (the
     * caller is resumed when it is done).
     */
    public Object getResultOrSuspend() {
        Object result;
        synchronized (this) {
            if (!this.done) {
                this.callerSuspended = true;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            result = this.outcome;
        }
        Results.throwOnFailure(result);
        return result;
    }

    /** The body's end: its value or its kotlin failure. */
    @Override
    public void resumeWith(Object result) {
        Throwable failure = Result.exceptionOrNull(result);
        synchronized (this) {
            this.bodyDone = true;
            this.outcome = result;
        }
        if (failure != null) {
            cancelWith(failure);
        }
        tryFinish();
    }

    @Override
    public boolean isActive() {
        synchronized (this) {
            return !this.done && this.cause == null;
        }
    }

    public synchronized boolean isCancelled() {
        return this.cause != null;
    }

    @Override
    public void cancel(CancellationException exception) {
        cancelWith(exception != null ? exception : new CancellationException("Job was cancelled"));
    }

    private void cancelWith(Throwable reason) {
        ArrayList<ChildJob> toCancel;
        ArrayList<Object[]> toNotify = new ArrayList<>();
        synchronized (this) {
            if (this.done || this.cause != null) {
                return;
            }
            this.cause = reason;
            if (this.kind == ROOT || this.kind == SUPERVISOR) {
                // A job without a body ends once its children have.
                this.bodyDone = true;
            }
            toCancel = new ArrayList<>(this.children);
            StateOwner list = this.state.getOwner();
            if (list != null) {
                for (Object handler : list.handlers) {
                    if ((Boolean) ((Object[]) handler)[0]) {
                        toNotify.add((Object[]) handler);
                    }
                }
                list.handlers.removeAll(toNotify);
            }
        }
        for (Object[] handler : toNotify) {
            ((Function1) handler[1]).invoke(reason);
        }
        CancellationException childCause = reason instanceof CancellationException ? (CancellationException) reason : new CancellationException("Parent job is cancelling");
        if (childCause != reason) {
            childCause.initCause(reason);
        }
        for (ChildJob child : toCancel) {
            child.cancel(childCause);
        }
        tryFinish();
    }

    private void childCompleted(ChildJob child, Object childCause) {
        synchronized (this) {
            this.children.remove(child);
        }
        if (childCause instanceof Throwable && !(childCause instanceof CancellationException) && this.kind != SUPERVISOR) {
            cancelWith((Throwable) childCause);
        }
        tryFinish();
    }

    private void tryFinish() {
        Object result;
        Throwable failure;
        boolean resumeCaller;
        ArrayList<Object> toNotify;
        synchronized (this) {
            if (this.done || !this.bodyDone || !this.children.isEmpty()) {
                return;
            }
            this.done = true;
            Throwable bodyFailure = Result.exceptionOrNull(this.outcome);
            failure = bodyFailure != null ? bodyFailure : this.cause;
            if (failure != null && bodyFailure == null) {
                this.outcome = kotlin.ResultKt.createFailure(failure);
            }
            result = this.outcome;
            resumeCaller = this.callerSuspended;
            StateOwner list = this.state.getOwner();
            toNotify = list == null ? new ArrayList<>() : new ArrayList<>(list.handlers);
            this.state = EMPTY_ACTIVE;
        }
        // A handler that throws stops the remaining handlers, the parent's notification and the
        // caller's resume, unlike kotlinx, which catches the exception, runs the other handlers
        // and reports it.
        for (Object handler : toNotify) {
            ((Function1) ((Object[]) handler)[1]).invoke(failure);
        }
        if (this.parentHandle != null) {
            this.parentHandle.dispose();
        }
        if (this.parent instanceof CoroutineJob) {
            // A scoped body's failure goes to its caller alone, not to the parent job.
            ((CoroutineJob) this.parent).childCompleted(this, this.kind == SCOPED ? null : failure);
        }
        if (this.kind == SCOPED) {
            if (resumeCaller) {
                Dispatcher.intercept(this.caller).resumeWith(result);
            }
            return;
        }
        boolean handledByParent = this.parent instanceof CoroutineJob && ((CoroutineJob) this.parent).kind != SUPERVISOR;
        if (failure != null && !(failure instanceof CancellationException) && !handledByParent) {
            // Nobody handles the failure: as kotlinx does, it goes to this thread's uncaught-exception handler.
            Thread thread = Thread.currentThread();
            // No CoroutineExceptionHandler in the context is looked at, unlike kotlinx, which
            // gives an unhandled failure to that handler first when the context has one.
            thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
        }
    }

    @Override
    public CancellationException getCancellationException() {
        Throwable reason;
        synchronized (this) {
            if (!this.done && this.cause == null) {
                throw new IllegalStateException("Job is still active: " + this);
            }
            reason = this.cause != null ? this.cause : Result.exceptionOrNull(this.outcome);
        }
        if (reason instanceof CancellationException) {
            return (CancellationException) reason;
        }
        CancellationException exception = new CancellationException(reason == null ? "Job has completed normally" : "Job has failed");
        if (reason != null) {
            exception.initCause(reason);
        }
        return exception;
    }

    /**
     * Unlike kotlinx's join, the caller's own cancellation is never checked: a done job returns at
     * once even to a cancelled caller, and a suspended caller is resumed only when this job
     * finishes, never with a CancellationException when its own job is cancelled.
     */
    @Override
    public Object join(Continuation continuation) {
        synchronized (this) {
            if (!this.done) {
                Continuation resumed = Dispatcher.intercept(continuation);
                handlerList().add(new Object[]{Boolean.FALSE, (Function1) cause -> {
                    resumed.resumeWith(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }});
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        Throwable reason;
        synchronized (this) {
            reason = this.cause;
            if (!this.done) {
                this.children.add(child);
            }
        }
        if (!(child instanceof CoroutineJob)) {
            child.invokeOnCompletion(false, true, childCause -> {
                childCompleted(child, childCause);
                return Unit.INSTANCE;
            });
        }
        if (reason != null) {
            child.cancel(reason instanceof CancellationException ? (CancellationException) reason : new CancellationException("Parent job is cancelling"));
        }
        ChildHandle handle = () -> {
            synchronized (this) {
                this.children.remove(child);
            }
        };
        return handle;
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        Object[] entry = {onCancelling, handler};
        Throwable now;
        synchronized (this) {
            boolean fired = this.done || (onCancelling && this.cause != null);
            if (!fired) {
                handlerList().add(entry);
                return () -> {
                    synchronized (this) {
                        StateOwner list = this.state.getOwner();
                        if (list != null) {
                            list.handlers.remove(entry);
                        }
                    }
                };
            }
            now = this.cause != null ? this.cause : Result.exceptionOrNull(this.outcome);
        }
        if (invokeImmediately) {
            handler.invoke(now);
        }
        return () -> {
        };
    }

    private ArrayList<Object> handlerList() {
        StateOwner list = this.state.getOwner();
        if (list == null) {
            list = new StateOwner();
            this.state = list;
        }
        return list.handlers;
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1 handler) {
        return invokeOnCompletion(false, true, handler);
    }

    /** Coroutines here start as soon as they are made, so there is never one left to start. */
    @Override
    public boolean start() {
        return false;
    }

    public String toString() {
        String state;
        synchronized (this) {
            state = this.done ? (this.cause != null ? "Cancelled" : "Completed") : (this.cause != null ? "Cancelling" : "Active");
        }
        return "CoroutineJob{" + state + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
