package app.watchlist;

import kotlin.jvm.functions.Function1;

/**
 * Forwards count, completion, dispatch and start to the delegate, or to the registry root when the
 * delegate is null, while keeping its own context.
 */
public final class DelegatingTask extends Task {
    public final Task delegate;
    public Function1 context;
    public final boolean cancelOnDelegateFailure;
    public final long createdAtNanos;
    public final boolean propagateCancel;

    public DelegatingTask(Task delegate,
                          Function1 creationContext,
                          boolean use2dInterceptor,
                          boolean propagateCancel) {
        super(0L, DispatcherType.EMPTY);
        this.delegate = delegate;
        this.cancelOnDelegateFailure = use2dInterceptor;
        this.propagateCancel = propagateCancel;
        // The parent context is taken from the delegate; the root's context is used when there is
        // no delegate or it returns none.
        Function1 parent = delegate != null ? delegate.getContext() : null;
        if (parent == null) {
            parent = TaskRegistry.root.context;
        }
        this.context = TaskRegistry.mergeContexts(creationContext, parent, use2dInterceptor);
        this.createdAtNanos = TaskClock.now();
    }

    @Override
    public final long getCount() {
        return this.resolveDelegate().getCount();
    }

    @Override
    public final boolean isCompleted() {
        return this.resolveDelegate().isCompleted();
    }

    @Override
    public final DispatcherType getDispatcherType() {
        return this.resolveDelegate().getDispatcherType();
    }

    @Override
    public final void fail() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void fail2() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void markCancelled() {
        this.cancelled = true;
        // The local flag is always set, but the delegate is cancelled only when propagateCancel
        // was requested.
        if (this.propagateCancel) {
            Task current = this.delegate;
            if (current != null) {
                current.markCancelled();
            }
        }

    }

    @Override
    public final void dispatch(TaskBlock block) {
        this.resolveDelegate().dispatch(block);
    }

    @Override
    public final void start() {
        this.resolveDelegate().start();
    }

    @Override
    public final Function1 getContext() {
        return this.context;
    }

    @Override
    public final Function1 getParent() {
        // Always null, whatever the delegate's parent is.
        return null;
    }

    @Override
    public final Task withContext(Function1 context) {
        Function1 newContext = TaskRegistry.mergeContexts(context, this.context, true);
        // Without cancelOnDelegateFailure the delegate's context-free copy is wrapped with the
        // merged context; otherwise the merged context goes straight to the delegate.
        return !this.cancelOnDelegateFailure ? TaskRegistry.wrap(resolveDelegate().withContext(null), newContext, true) : resolveDelegate().withContext(newContext);
    }

    public final Task resolveDelegate() {
        return this.delegate == null ? (Task) TaskRegistry.root : this.delegate;
    }
}
