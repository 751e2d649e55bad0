// Stand-in for material3's Icon composable: a small solid placeholder view in the tint colour, carrying the content description.
package app.watchlist;

public final class IconImage {
    private IconImage() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); mask 4 defaults the modifier, mask 8 the tint (to LocalContentColor). */
    public static void Icon(VectorIcon icon, String contentDescription, LayoutModifier modifier, long tint, UiComposer composer,
            int changed, int mask) {
        if ((mask & 4) != 0) {
            modifier = null;
        }
        long color = (mask & 8) != 0 ? ViewPaint.contentColor(composer) : ColorValues.orElse(tint, ViewPaint.contentColor(composer));
        ViewPaint.Placeholder view = new ViewPaint.Placeholder(composer.viewContext(), composer.px(icon.defaultWidth),
                composer.px(icon.defaultHeight));
        view.setBackgroundColor(ColorValues.toArgb(color));
        view.setContentDescription(contentDescription);
        view.setTag(icon);
        composer.emitView(view, modifier);
    }
}
