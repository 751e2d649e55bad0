// Stand-in for Compose's SnapshotMutableState: a state that exposes its mutation policy.
package app.watchlist;

public interface Request extends ObservedState {
    MutationPolicy policy();
}
