package app.watchlist;

import kotlin.text.StringsKt;

/**
 * Text checks, handed on to kotlin's.
 */
public final class Texts {
    private Texts() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
