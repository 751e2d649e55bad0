/*
 * Holds one job reference in an AtomicReference, which is null until a job is stored.
 */
package app.watchlist;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the one job of a kind that may run at a time; a new job takes the slot and stops the old
 * one (WatchlistSync kind 1).
 */
public final class JobSlot {
    public final AtomicReference activeJob = new AtomicReference();

    public JobSlot() {
    }
}
