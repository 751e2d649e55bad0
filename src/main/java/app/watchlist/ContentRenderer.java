/*
 * Draws a RenderTarget as a rounded, padded vertical block in the style's container colour.
 * Variant 0, when it has an onAction, becomes clickable and hands target.value to the callback.
 * Variant 0 also adds the detail line when it is non-null, drawn in the content colour at 70%
 * alpha.
 */
package app.watchlist;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * Draws a RenderTarget in its style: variant 0 is a clickable block with the title and the detail line
 * that hands the target's value to onAction; any other variant shows the title alone, not clickable.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(RenderTarget target, RenderStyle style, Function1 onAction, UiComposer composer, int changed, byte variant) {
        LayoutModifier modifier = Backgrounds.background(BaseModifier.instance, style.containerColor, RoundedShapes.rounded(12.0f));
        modifier = Padding.padding(modifier, 12.0f, 8.0f);
        // The click is added only for variant 0 with a callback present. In every other case the
        // block takes no clicks.
        if (variant == 0 && onAction != null) {
            modifier = modifier.clickable(view -> onAction.invoke(target.value));
        }
        LinearLayout column = new LinearLayout(composer.viewContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // The column is opened here and must be closed by the endView at the end. Both labels must
        // be emitted between the two calls so they stack inside it.
        composer.startView(column, modifier);
        // The same default mask goes to both label calls, so the title and the detail are set up
        // the same way apart from their text, colour and one count argument.
        int defaults = (1 << 1) | (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 11) | (1 << 12) | (1 << 13) | (1 << 15) | (1 << 17);
        ActionButton.label(target.title, null, style.contentColor, 0L, null, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, defaults);
        if (variant == 0 && target.detail != null) {
            ActionButton.label(target.detail, null, ColorValues.withAlpha(0.7f, style.contentColor), 0L, null, null, 0L, null, 0L, 0, true, 2, 0,
                    null, composer, 0, 0, defaults);
        }
        composer.endView();
    }
}
