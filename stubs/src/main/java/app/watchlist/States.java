// Stand-in for an R8-merged holder: mutableStateOf, ProvideContentColor, and kotlinx's systemProp.
package app.watchlist;

import kotlin.jvm.functions.Function2;

public final class States {
    private States() {
    }

    /** mutableStateOf(value) with the structural-equality policy. */
    public static MutableState stateOf(Object value) {
        return new MutableState(value, MutationPolicy.STRUCTURAL_EQUALITY);
    }

    /** ProvideContentColor(color, content): runs content with the content-colour local set to color. */
    public static void show(long color, Function2 content, UiComposer composer, int changed) {
        composer.startProvider(ContentColorLocal.LOCAL, Long.valueOf(color));
        content.invoke(composer, Integer.valueOf(changed & 0xe));
        composer.endProvider();
    }

    /**
     * kotlinx systemProp(name, default, min = 1, max = Int.MAX_VALUE) in its defaults form: mask
     * bits 4 and 8 mark min and max as defaulted.
     */
    public static int systemInt(int defaultValue, int mask, String name) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        int parsed;
        try {
            // Input is trimmed and values past Int range fail as unrecognized, where kotlinx
            // parses untrimmed as a Long and reports them out of range; mask is ignored.
            parsed = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (parsed < 1) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1..2147483647, but is '" + parsed + "'");
        }
        return parsed;
    }
}
