/*
 * Immutable app-lock flags with value equality; a change is made by building a new instance.
 */
package app.watchlist;

/**
 * App-lock state: whether a PIN is set, whether biometric unlock is on, and whether the app is
 * locked now. The no-argument form means no lock is configured.
 */
public final class LockState {
    public final boolean enabled;
    public final boolean biometric;
    public final boolean locked;

    public LockState(boolean enabled, boolean biometric, boolean locked) {
        this.enabled = enabled;
        this.biometric = biometric;
        // locked can be true only when enabled is, so withLocked(true) on a state with no lock
        // still yields locked false.
        this.locked = enabled && locked;
    }

    public LockState() {
        this(false, false, false);
    }

    public final LockState withLocked(boolean locked) {
        return new LockState(enabled, biometric, locked);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LockState)) {
            return false;
        }
        LockState state = (LockState) other;
        return enabled == state.enabled && biometric == state.biometric && locked == state.locked;
    }

    @Override
    public int hashCode() {
        // Each flag takes its own bit, so the eight combinations hash to 0 through 7, e.g. enabled
        // and locked only gives 5; this stays consistent with equals.
        return (enabled ? 4 : 0) | (biometric ? 2 : 0) | (locked ? 1 : 0);
    }
}
