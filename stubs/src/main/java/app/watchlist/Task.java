// Stand-in for Compose's androidx.compose.runtime.snapshots.Snapshot (its members under the first commit's names).
package app.watchlist;

import kotlin.jvm.functions.Function1;

public abstract class Task {
    /** The snapshot id. */
    public final long id;
    /** The ids this snapshot does not see. */
    public final DispatcherType invalid;
    /** Disposed. */
    public boolean cancelled;

    public Task(long id, DispatcherType invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    /** The snapshot id. */
    public abstract long getCount();

    /** Whether the snapshot is read-only. */
    public abstract boolean isCompleted();

    /** The invalid id set. */
    public abstract DispatcherType getDispatcherType();

    /** A nested snapshot was activated. */
    public abstract void fail();

    /** A nested snapshot was deactivated. */
    public abstract void fail2();

    /** Disposes the snapshot. */
    public abstract void markCancelled();

    /** Records a state object modified in this snapshot. */
    public abstract void dispatch(TaskBlock block);

    /** Notifies that new state objects are initialized. */
    public abstract void start();

    /** The read observer, or null. */
    public abstract Function1 getContext();

    /** The write observer, or null. */
    public abstract Function1 getParent();

    /** Takes a nested snapshot with the read observer. */
    public abstract Task withContext(Function1 context);
}
