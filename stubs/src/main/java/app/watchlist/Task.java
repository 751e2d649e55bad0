// Stand-in for Compose's androidx.compose.runtime.snapshots.Snapshot.
package app.watchlist;

import kotlin.jvm.functions.Function1;

public abstract class Task {
    /** The snapshot id. */
    public final long id;
    /** The ids this snapshot does not see. */
    public final DispatcherType invalid;
    /** Disposed. */
    public boolean disposed;

    public Task(long id, DispatcherType invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    /** The snapshot id. */
    public abstract long getId();

    /** Whether the snapshot is read-only. */
    public abstract boolean isReadOnly();

    /** The invalid id set. */
    public abstract DispatcherType getInvalid();

    /** A nested snapshot was activated. */
    public abstract void nestedActivated();

    /** A nested snapshot was deactivated. */
    public abstract void nestedDeactivated();

    /** Disposes the snapshot. */
    public abstract void dispose();

    /** Records a state object modified in this snapshot. */
    public abstract void recordModified(TaskBlock block);

    /** Notifies that new state objects are initialized. */
    public abstract void notifyObjectsInitialized();

    /** The read observer, or null. */
    public abstract Function1 getReadObserver();

    /** The write observer, or null. */
    public abstract Function1 getWriteObserver();

    /** Takes a nested snapshot with the read observer. */
    public abstract Task takeNestedSnapshot(Function1 readObserver);
}
