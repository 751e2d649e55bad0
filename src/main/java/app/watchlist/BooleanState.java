/*
 * Holds one mutable state, enabled, created from Boolean.FALSE at construction.
 */
package app.watchlist;


public final class BooleanState implements SuspendFunctionState {
    public final MutableState enabled;

    public BooleanState() {
        this.enabled = States.stateOf(Boolean.FALSE);
    }
}
