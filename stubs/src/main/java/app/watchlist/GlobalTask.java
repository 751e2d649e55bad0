// Stand-in for Compose's GlobalSnapshot: the snapshot every thread sees outside an explicit one.
package app.watchlist;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class GlobalTask extends Task {
    /** The global read observer, or null. */
    public Function1 readObserver;
    /** The state objects modified since the last apply. */
    public final LinkedHashSet<TaskBlock> modified = new LinkedHashSet<>();

    public GlobalTask() {
        super(1L, DispatcherType.EMPTY);
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public DispatcherType getInvalid() {
        return this.invalid;
    }

    @Override
    public void nestedActivated() {
        Failures.unsupported();
    }

    @Override
    public void nestedDeactivated() {
        Failures.unsupported();
    }

    @Override
    public void dispose() {
        throw new IllegalStateException("Cannot dispose the global snapshot");
    }

    @Override
    public synchronized void recordModified(TaskBlock block) {
        this.modified.add(block);
    }

    @Override
    public void notifyObjectsInitialized() {
    }

    @Override
    public Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        // No write observer ever, where Compose's global snapshot passes writes to its registered
        // global write observers.
        return null;
    }

    @Override
    public Task takeNestedSnapshot(Function1 readObserver) {
        return TaskRegistry.wrap(this, readObserver, false);
    }
}
