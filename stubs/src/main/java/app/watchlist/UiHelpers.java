// Stand-in for an R8-merged holder of Compose statics: rememberComposableLambda among them.
package app.watchlist;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** rememberComposableLambda(key, tracked, block): the lambda object kept in a slot, its block updated each pass. */
    public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
        Object value = composer.rememberedValue();
        ComposableLambda lambda;
        if (value instanceof ComposableLambda && ((ComposableLambda) value).key == key) {
            lambda = (ComposableLambda) value;
            // The block is assigned directly; Compose's ComposableLambdaImpl.update also
            // invalidates the scopes that ran the old block when it changes.
            lambda.block = block;
        } else {
            lambda = new ComposableLambda(key, block);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }

    /**
     * A settings info row: the icon in a rounded primaryContainer box beside a column of the
     * title and its description.
     */
    public static void featureRow(VectorIcon icon, String title, String description, UiComposer composer, int changed) {
        ThemeColors colors = ViewPaint.colors(composer);
        TypeScale type = ViewPaint.typography(composer);
        android.widget.LinearLayout row = new android.widget.LinearLayout(composer.viewContext());
        row.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        composer.startView(row, Sizing.fillWidth);
        android.widget.LinearLayout box = new android.widget.LinearLayout(composer.viewContext());
        box.setGravity(android.view.Gravity.CENTER);
        box.setBackground(ViewPaint.drawable(composer, RoundedShapes.rounded(12.0f), colors.primaryContainer, null));
        composer.startView(box, Sizing.size(BaseModifier.instance, 36.0f));
        IconImage.Icon(icon, null, Sizing.size(BaseModifier.instance, 20.0f), colors.primary, composer, 432, 0);
        composer.endView();
        RulerDrawer.spacer(composer, Sizing.width(12));
        android.widget.LinearLayout column = new android.widget.LinearLayout(composer.viewContext());
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        composer.startView(column, new WeightModifier(1.0f, true));
        ActionButton.label(title, null, colors.onSurface, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0,
                131002);
        ActionButton.label(description, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, UiValues.sp(18), 0, false, 0, 0, type.body,
                composer, 0, 0, 129018);
        composer.endView();
        composer.endView();
    }
}
