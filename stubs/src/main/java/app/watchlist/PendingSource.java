// Stand-in for a value that arrives later (a Deferred-like source): awaitResume's callers wait on it.
package app.watchlist;

import java.util.ArrayList;

public final class PendingSource {
    public boolean done;
    public Object value;
    private final ArrayList<PendingResult> waiters = new ArrayList<>();

    /** Sets the value once and resumes every waiter with it; a second call does nothing. */
    public void complete(Object value) {
        ArrayList<PendingResult> waiting;
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            this.value = value;
            waiting = new ArrayList<>(this.waiters);
            this.waiters.clear();
        }
        for (PendingResult waiter : waiting) {
            waiter.resume(value);
        }
    }

    /** Adds a waiter; false when the value is already there. */
    synchronized boolean add(PendingResult waiter) {
        if (this.done) {
            return false;
        }
        this.waiters.add(waiter);
        return true;
    }

    synchronized void remove(PendingResult waiter) {
        this.waiters.remove(waiter);
    }
}
