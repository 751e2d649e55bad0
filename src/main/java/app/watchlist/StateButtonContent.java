package app.watchlist;

/**
 * The date-picker dialog's dismiss button: "Cancel", closing the picker.
 */
public final class StateButtonContent implements SuspendFunction {
    public final MutableState state;
    public final byte variant;

    public StateButtonContent(MutableState state, byte variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Controls.textButton(new StateAction(this.state, (byte) 4), null, true, Controls.cancelContent, (UiComposer) composer);
        return Unit.instance;
    }
}
