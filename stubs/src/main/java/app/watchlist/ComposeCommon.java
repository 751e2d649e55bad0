// Stand-in for an R8-merged holder: Compose's materializeModifier and other unrelated statics.
package app.watchlist;

public final class ComposeCommon {
    private ComposeCommon() {
    }

    /** Composer.materializeModifier: the chain as the node takes it (this stand-in has no composed modifiers to expand). */
    public static LayoutModifier materialize(UiComposer composer, LayoutModifier modifier) {
        return modifier == null ? BaseModifier.instance : modifier;
    }

    /** HorizontalDivider(modifier, thickness, color): a full-width line; thickness 0 is a one-pixel hairline. */
    public static void divider(LayoutModifier modifier, float thickness, long color, UiComposer composer, int changed) {
        int px = thickness <= 0f ? 1 : composer.px(thickness);
        ViewPaint.Placeholder view = new ViewPaint.Placeholder(composer.viewContext(), -1, px);
        view.setBackgroundColor(ColorValues.toArgb(ColorValues.orElse(color, ViewPaint.colors(composer).outlineVariant)));
        composer.emitView(view, modifier);
    }
}
