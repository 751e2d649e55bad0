/*
 * Builds one picker grid cell: it picks a fill and a text colour from the selected, in-range,
 * current and enabled flags, and folds the fill and a click handler into a modifier. It then opens
 * a FrameLayout through the composer, puts the label inside it and closes the view. startView and
 * endView must stay paired around the label call so that the label becomes the cell's child.
 */
package app.watchlist;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * Small composables of the date picker's grids: one selectable cell, and the spacing between grid rows.
 */
public final class WatchlistViews {
    /** Vertical space between the rows of the year grid, in dp. */
    public static final float spacing = 16.0f;

    private WatchlistViews() {
    }

    /**
     * One cell of a picker grid (a year or a day): a rounded box with the cell's text. A selected cell is
     * filled with the primary colour; the current one (today, this year) is outlined in it; a cell inside
     * the chosen range gets the primary-container colour. A disabled cell is dimmed and does not react to
     * clicks; an enabled one calls onClick. description is read out instead of the text.
     */
    public static void filterBinding(String text, boolean enabled, Function0 onClick, boolean selected, boolean current, boolean inRange,
            String description, ThemeColors colors, UiComposer composer, int changed) {
        // Selected wins over in range, and in range over current, so a selected cell inside the
        // range takes only the primary pair.
        long container;
        long content;
        if (selected) {
            container = colors.primary;
            content = colors.onPrimary;
        } else if (inRange) {
            container = colors.primaryContainer;
            content = colors.onPrimaryContainer;
        } else {
            container = ColorValues.UNSPECIFIED;
            content = current ? colors.primary : colors.onSurface;
        }
        // Dimming applies to whichever colour was chosen, so a disabled selected cell keeps its
        // fill but shows its text at 38% alpha.
        if (!enabled) {
            content = ColorValues.withAlpha(0.38f, content);
        }
        OutlineShape shape = RoundedShapes.rounded(18.0f);
        LayoutModifier modifier = Sizing.sized(BaseModifier.instance, 48.0f, 36.0f, Float.NaN, Float.NaN, 12);
        if (ColorValues.isSpecified(container)) {
            modifier = Backgrounds.background(modifier, container, shape);
        } else if (current) {
            modifier = Backgrounds.background(modifier, ColorValues.withAlpha(0.12f, colors.primary), shape);
        }
        if (enabled) {
            modifier = modifier.clickable(view -> onClick.invoke());
        }
        FrameLayout cell = new FrameLayout(composer.viewContext());
        cell.setContentDescription(description);
        cell.setSelected(selected);
        cell.setEnabled(enabled);
        composer.startView(cell, modifier);
        ActionButton.label(text, Padding.padding(BaseModifier.instance, 8.0f, 6.0f), content, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                null, composer, 0, 0, (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 11) | (1 << 12) | (1 << 17));
        composer.endView();
    }
}
