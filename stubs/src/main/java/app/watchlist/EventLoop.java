// Stand-in for kotlinx.coroutines.EventLoop: a thread's queue of unconfined resumes.
package app.watchlist;

import java.util.ArrayDeque;

public final class EventLoop {
    /** Users of the loop: unconfined ones count 1 << 32 each, the rest 1. */
    public long useCount;
    private final ArrayDeque<BaseDispatchTask> unconfinedQueue = new ArrayDeque<>();

    public void incrementUseCount(boolean unconfined) {
        this.useCount += unconfined ? 4294967296L : 1L;
    }

    public void decrementUseCount(boolean unconfined) {
        this.useCount -= unconfined ? 4294967296L : 1L;
    }

    public void dispatchUnconfined(BaseDispatchTask task) {
        this.unconfinedQueue.addLast(task);
    }

    /** Runs one queued resume; false when there was none. */
    public boolean processUnconfinedEvent() {
        BaseDispatchTask task = this.unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
