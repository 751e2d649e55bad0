// Stand-in for a labelled circular loading indicator: a still ring (no animation) above its label.
package app.watchlist;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    /** (modifier, ring size in dp, ring colour, track colour, label); unspecified colours take the theme's primary and surfaceVariant. */
    public static void show(LayoutModifier modifier, float size, long color, long trackColor, String label, UiComposer composer, int changed) {
        ThemeColors colors = ViewPaint.colors(composer);
        LinearLayout column = new LinearLayout(composer.viewContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        composer.startView(column, modifier);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(ColorValues.toArgb(ColorValues.orElse(trackColor, colors.surfaceVariant)));
        ring.setStroke(Math.max(1, composer.px(4f)), ColorValues.toArgb(ColorValues.orElse(color, colors.primary)));
        int px = composer.px(size);
        ViewPaint.Placeholder indicator = new ViewPaint.Placeholder(composer.viewContext(), px, px);
        indicator.setBackground(ring);
        indicator.setContentDescription(label);
        composer.emitView(indicator, null);
        ActionButton.label(label, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ViewPaint.typography(composer).body, composer, 0, 0, 131066);
        composer.endView();
    }
}
