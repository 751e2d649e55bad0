package app.watchlist;

import kotlin.jvm.functions.Function1;

/**
 * Forwards id, read-only state, invalid set, recordModified and notifyObjectsInitialized to the
 * delegate, or to the registry root when the delegate is null, while keeping its own read observer.
 */
public final class DelegatingTask extends Task {
    public final Task delegate;
    public Function1 readObserver;
    public final boolean mergeParentObservers;
    public final long createdAtNanos;
    public final boolean ownsPrevious;

    public DelegatingTask(Task delegate,
                          Function1 readObserver,
                          boolean mergeParentObservers,
                          boolean ownsPrevious) {
        super(0L, DispatcherType.EMPTY);
        this.delegate = delegate;
        this.mergeParentObservers = mergeParentObservers;
        this.ownsPrevious = ownsPrevious;
        // The parent read observer is taken from the delegate; the root's is used when there is
        // no delegate or it returns none.
        Function1 parent = delegate != null ? delegate.getReadObserver() : null;
        if (parent == null) {
            parent = TaskRegistry.root.readObserver;
        }
        this.readObserver = TaskRegistry.mergedReadObserver(readObserver, parent, mergeParentObservers);
        this.createdAtNanos = TaskClock.now();
    }

    @Override
    public final long getId() {
        return this.resolveDelegate().getId();
    }

    @Override
    public final boolean isReadOnly() {
        return this.resolveDelegate().isReadOnly();
    }

    @Override
    public final DispatcherType getInvalid() {
        return this.resolveDelegate().getInvalid();
    }

    @Override
    public final void nestedActivated() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The local flag is always set, but the delegate is disposed only when this snapshot owns
        // it.
        if (this.ownsPrevious) {
            Task current = this.delegate;
            if (current != null) {
                current.dispose();
            }
        }

    }

    @Override
    public final void recordModified(TaskBlock block) {
        this.resolveDelegate().recordModified(block);
    }

    @Override
    public final void notifyObjectsInitialized() {
        this.resolveDelegate().notifyObjectsInitialized();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        // Always null, whatever the delegate's parent is.
        return null;
    }

    @Override
    public final Task takeNestedSnapshot(Function1 readObserver) {
        Function1 merged = TaskRegistry.mergedReadObserver(readObserver, this.readObserver, true);
        // Without mergeParentObservers the delegate's observer-free nested snapshot is wrapped
        // with the merged observer; otherwise the merged observer goes straight to the delegate.
        return !this.mergeParentObservers ? TaskRegistry.wrap(resolveDelegate().takeNestedSnapshot(null), merged, true) : resolveDelegate().takeNestedSnapshot(merged);
    }

    public final Task resolveDelegate() {
        return this.delegate == null ? (Task) TaskRegistry.root : this.delegate;
    }
}
