/*
 * Packs three small UI callbacks into one object, which callers use through whichever function
 * shape they need. The no-argument form writes the stored value into the state. The one-argument
 * form writes its argument, filtered to digits and clipped for variant 2. The two-argument form
 * draws an icon button whose click calls this same object's no-argument form.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An action over one state: a click writes value (variant 4: false, closing the date picker); a
 * callback writes its argument (variant 2: its first value digits). Variants 5 and 9 also draw the
 * title's and the OTT field's clear button (that WatchlistDialogLambda icon).
 */
public final class StateAction implements Function0, Function1, Function2 {
    public final MutableState state;
    public final Object value;
    public final byte variant;

    public StateAction(MutableState state, byte variant) {
        // The two-argument constructor stores FALSE, so a click sets the state to false.
        this(state, Boolean.FALSE, variant);
    }

    public StateAction(MutableState state, Object value, byte variant) {
        this.state = state;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.variant == 2) {
            StringBuilder digits = new StringBuilder();
            for (char c : ((String) arg).toCharArray()) {
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                }
            }
            // For variant 2, value must be an Integer limit: typing "12ab3" with limit 2 keeps the
            // digits "123" and clips them to "12".
            arg = TextSanitizer.clip(digits.toString(), (Integer) this.value);
        }
        this.state.setValue(arg);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Controls.iconButton(this, null, true, new WatchlistDialogLambda(this.variant), (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
