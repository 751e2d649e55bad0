// Stand-in for Compose's GlobalSnapshot: the snapshot every thread sees outside an explicit one.
package app.watchlist;

import java.util.LinkedHashSet;

public final class GlobalTask extends Task {
    /** The global read observer, or null. */
    public MessageSink context;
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
    public MessageSink getContext() {
        return this.context;
    }

    @Override
    public MessageSink getParent() {
        return null;
    }

    @Override
    public Task withContext(MessageSink context) {
        return TaskRegistry.wrap(this, context, false);
    }
}
