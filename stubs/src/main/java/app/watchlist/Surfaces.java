// Stand-in for an R8-merged holder of Compose foundation/material statics: the clip and scroll modifiers (and the Card composable).
package app.watchlist;

public final class Surfaces {
    private Surfaces() {
    }

    /** clip(shape). */
    public static LayoutModifier clip(LayoutModifier modifier, OutlineShape shape) {
        LayoutModifier m = LayoutModifier.element(LayoutModifier.CLIP, 0f, 0f, 0f, 0f);
        m.value = shape;
        return modifier.then(m);
    }

    /** clipToBounds(); carried, not applied. */
    public static LayoutModifier clipToBounds(LayoutModifier modifier) {
        return modifier.then(LayoutModifier.carried("clipToBounds"));
    }

    /** verticalScroll(state, enabled); carried, not applied (the views are not scrolled). */
    public static LayoutModifier verticalScroll(LayoutModifier modifier, ScrollPosition state, boolean enabled) {
        return modifier.then(LayoutModifier.carried(state));
    }

    /** rememberScrollState(): the scroll position kept in a slot across passes. */
    public static ScrollPosition rememberScroll(UiComposer composer) {
        // A plain remembered slot, so the position is lost when state is recreated, where
        // Compose's rememberScrollState keeps it with rememberSaveable.
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.Empty) {
            value = new ScrollPosition(0);
            composer.updateRememberedValue(value);
        }
        return (ScrollPosition) value;
    }

    /**
     * Card(modifier, shape, colors, elevation, border, content): a vertical container in the
     * card's colour and shape; the content runs inside it with the card's content colour.
     */
    public static void card(LayoutModifier modifier, OutlineShape shape, CardColors colors, Object elevation, BorderSpec border,
            Object content, UiComposer composer, int changed) {
        // elevation is ignored, where material3's Card draws a shadow from it.
        android.widget.LinearLayout view = new android.widget.LinearLayout(composer.viewContext());
        view.setOrientation(android.widget.LinearLayout.VERTICAL);
        view.setBackground(ViewPaint.drawable(composer, shape, colors.containerColor, border));
        view.setClipToOutline(true);
        composer.startView(view, modifier);
        ViewPaint.provided(colors.contentColor, null, content, null, composer);
        composer.endView();
    }
}
