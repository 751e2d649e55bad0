// Holder of the add and cleaning icons (R8-merged with unrelated statics, among them the theme screen).
package app.watchlist;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Static holder with no instances: two icon caches and the theme screen's composable, which share
 * nothing but the class.
 */
public final class MiscIcons {
    /** Rounded.CleaningServices, built by its first user. */
    public static VectorIcon cleaningServices;
    /**
     * Cache for addIcon; null until the first call builds it.
     */
    private static VectorIcon add;

    private MiscIcons() {
    }

    /** The theme screen (tab 3): the theme choices with a preview of their colours. */
    public static void themeContent(ThemeOption theme, Function1 onThemeChange, UiComposer composer, int changed) {
        // Theme colours and type scale of the current composition; the cards use these, while each
        // option's preview swatches use that option's own colours.
        ThemeColors colors = ViewPaint.colors(composer);
        TypeScale type = ViewPaint.typography(composer);
        Context context = composer.viewContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Every startView is closed by a matching endView; this column closes after the loop, so
        // all cards land inside it.
        composer.startView(column, Padding.padding(Sizing.fillWidth, 16.0f));
        // PageContent kind 6 is drawn once, above the cards.
        new PageContent(colors, (byte) 6).invoke(null, composer, 0);
        // One card per ThemeOption in declaration order; selected is worked out afresh from theme
        // on each composition.
        for (ThemeOption option : ThemeOption.values()) {
            boolean selected = option == theme;
            ThemeColors preview = option.colors(context);
            // SYSTEM and LIGHT get their own text; every other option is described as always dark.
            String description = option == ThemeOption.SYSTEM ? "Follows the device's light or dark setting"
                    : option == ThemeOption.LIGHT ? "Always light" : "Always dark";
            // The card body runs with the card's own composer, so it draws through inner rather
            // than composer; it captures option, selected, description and preview from this pass
            // of the loop.
            Function3 body = (scope, c, flags) -> {
                UiComposer inner = (UiComposer) c;
                LinearLayout padded = new LinearLayout(context);
                padded.setOrientation(LinearLayout.VERTICAL);
                inner.startView(padded, Padding.padding(Sizing.fillWidth, 16.0f));
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                inner.startView(row, Sizing.fillWidth);
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(LinearLayout.VERTICAL);
                // Weight 1 lets the text column take the row's leftover width, which pushes the
                // Selected tag to the row's end.
                inner.startView(texts, new WeightModifier(1.0f, true));
                ActionButton.label(option.label, null, colors.onSurface, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, type.title, inner, 0, 0, 131002);
                ActionButton.label(description, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, inner, 0, 0, 131002);
                inner.endView();
                // The tag is added to the row after the text column closes, so only the selected
                // card shows it beside its texts.
                if (selected) {
                    ActionButton.label("Selected", null, colors.primary, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, type.label, inner, 0, 0, 131002);
                }
                // Closes the row; the swatches below go into the padded column, under the row.
                inner.endView();
                // The preview: the theme's accent and background colours.
                SWATCH.invoke(new SwatchItem(preview.primary), inner, 0);
                SWATCH.invoke(new SwatchItem(preview.background), inner, 0);
                inner.endView();
                return Unit.INSTANCE;
            };
            // A click passes this card's option to onThemeChange; the highlight moves only once
            // the caller passes a new theme back in.
            LayoutModifier modifier = Padding.constrainVertical(Sizing.fillWidth, 0.0f, 6.0f, 1).clickable(v -> onThemeChange.invoke(option));
            // Selected cards use the primary container colour and a 2-wide primary border; the
            // others use surface and a 1-wide outline-variant border.
            Surfaces.card(modifier, RoundedShapes.rounded(16.0f), CardStyle.colors(selected ? colors.primaryContainer : colors.surface, composer), null,
                    new BorderSpec(selected ? 2.0f : 1.0f, selected ? colors.primary : colors.outlineVariant), body, composer, 0);
        }
        composer.endView();
    }

    /** The colour swatch slot (ActionComposables kind 0). */
    private static final Function3 SWATCH = new ActionComposables((byte) 0);

    /** Filled.Add, built once. */
    public static VectorIcon addIcon() {
        // Built on the first call and reused after. From (19,13) the path goes to (13,13),
        // (13,19), (11,19), (11,13), (5,13), (5,11), (11,11), (11,5), (13,5), (13,11), (19,11) and
        // back to (19,13). This draws a plus with two-wide arms spanning 5 to 19 on both axes.
        if (add == null) {
            IconPath path = Paths.startAt(19.0f, 13.0f);
            path.horizontalLineToRelative(-6.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            add = Paths.icon("Filled.Add", false, path);
        }
        return add;
    }
}
