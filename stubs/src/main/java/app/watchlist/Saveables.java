// Stand-in for Compose's rememberSaveable: a value made once by init and kept in a slot while the inputs stay equal (this stand-in has no saved-instance-state registry to save through).
package app.watchlist;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {
    }

    public static Object remember(Object[] inputs, Saver saver, Function0 init, UiComposer composer, int changed) {
        boolean inputsChanged = composer.changed(Arrays.asList(inputs));
        Object value = composer.rememberedValue();
        if (inputsChanged || value == ComposerDefaults.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
