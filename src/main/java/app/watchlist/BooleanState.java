package app.watchlist;

import app.watchlist.wz0;

public final class BooleanState implements SuspendFunctionState {
    public final wz0 enabled;

    /**
     * Starts disabled: the state is created holding false.
     */
    public BooleanState() {
        this.enabled = States.stateOf(Boolean.FALSE);
    }
}
