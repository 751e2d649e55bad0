// Stand-in for Compose's GlobalSnapshot: the snapshot every thread sees outside an explicit one.
package app.watchlist;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class GlobalTask extends Task {
    /** The global read observer, or null. */
    public Function1 context;
    /** The state objects modified since the last apply. */
    public final LinkedHashSet<TaskBlock> modified = new LinkedHashSet<>();

    public GlobalTask() {
        super(1L, DispatcherType.EMPTY);
    }

    @Override
    public long getCount() {
        return this.id;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public DispatcherType getDispatcherType() {
        return this.invalid;
    }

    @Override
    public void fail() {
        Failures.unsupported();
    }

    @Override
    public void fail2() {
        Failures.unsupported();
    }

    @Override
    public void markCancelled() {
        throw new IllegalStateException("Cannot dispose the global snapshot");
    }

    @Override
    public synchronized void dispatch(TaskBlock block) {
        this.modified.add(block);
    }

    @Override
    public void start() {
    }

    @Override
    public Function1 getContext() {
        return this.context;
    }

    @Override
    public Function1 getParent() {
        return null;
    }

    @Override
    public Task withContext(Function1 context) {
        return TaskRegistry.wrap(this, context, false);
    }
}
