/*
 * Draws a text button labelled by Controls.cancelContent whose click runs a StateAction of variant
 * 4 with the default FALSE value, so pressing it writes false into the given state.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The date-picker dialog's dismiss button: "Cancel", closing the picker.
 */
public final class StateButtonContent implements Function2 {
    public final MutableState state;
    public final byte variant;

    public StateButtonContent(MutableState state, byte variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Controls.textButton(new StateAction(this.state, (byte) 4), null, true, Controls.cancelContent, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
