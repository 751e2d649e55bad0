// Stand-in for kotlinx's Incomplete: the state of a job that has not completed (active or new), with its handler list.
package app.watchlist;

public interface StateSnapshot {
    boolean isActive();

    /** The job's handler list, or null while it has none. */
    StateOwner getOwner();
}
