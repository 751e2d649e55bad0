/*
 * Draws one text line inside a button, chip or field slot by calling ActionButton.label with this
 * text and weight, leaving every other style argument zero, null or false.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A slot's one line of text (button, chip or field label); weight null keeps the style's.
 */
public final class TextContent implements Function2 {
    public final String text;
    public final FontWeight weight;

    public TextContent(String text, FontWeight weight) {
        this.text = text;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ActionButton.label(this.text, null, 0L, 0L, this.weight, null, 0L, null, 0L, 0, false, 1, 0, null, (UiComposer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
