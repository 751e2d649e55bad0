/*
 * Holds the two values the settings screen gets besides its other arguments, and compares them by
 * value so equal statuses can be matched.
 */
package app.watchlist;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the settings screen needs beyond its other arguments: whether a storage action is running,
 * and the app-lock state (for the biometric switch).
 */
public final class BackupStatus {
    public final boolean busy;
    public final LockState lockState;

    public BackupStatus(boolean busy, LockState lockState) {
        this.busy = busy;
        this.lockState = lockState;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BackupStatus)) {
            return false;
        }
        BackupStatus status = (BackupStatus) other;
        return busy == status.busy && Intrinsics.areEqual(lockState, status.lockState);
    }

    @Override
    public int hashCode() {
        // Both parts are folded in: busy adds 31 when true, and a null lockState adds 0. This
        // matches equals, which compares lockState null-safely through areEqual.
        return (busy ? 31 : 0) + (lockState == null ? 0 : lockState.hashCode());
    }
}
