/*
 * A snapshot that never has an owner and reports only an active flag. toString gives
 * "Empty{Active}" when the flag is true and "Empty{New}" when it is false.
 */
package app.watchlist;

public final class EmptyStateSnapshot implements StateSnapshot {
    public final boolean active;

    public EmptyStateSnapshot(boolean active) {
        this.active = active;
    }

    @Override // app.watchlist.StateSnapshot
    public final StateOwner getOwner() {
        return null;
    }

    @Override // app.watchlist.StateSnapshot
    public final boolean isActive() {
        return this.active;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
