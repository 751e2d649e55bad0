package app.watchlist;

/**
 * A no-argument action over one state. Variant 4 closes the date picker by writing false.
 */
public final class StateAction implements AuthListener {
    public final MutableState state;
    public final byte variant;

    public StateAction(MutableState state, byte variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object current() {
        this.state.setValue(Boolean.FALSE);
        return Unit.instance;
    }
}
