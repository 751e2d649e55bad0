/*
 * Renders the top card of the entry form from MutableState objects that the date card also reads
 * and writes. The type label shows the current MediaKind, and the title field writes raw text back
 * through StateAction. A series adds two digit-only fields. The save path in WatchDateCardContent
 * later parses those digits and writes errorState, which this card reads to flag the title field.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Body of the form's title card (a Card): type choice, title field, and for series the season and
 * pending episodes.
 */
public final class TitleCardContent implements Function3 {
    public final ThemeColors colors;
    public final MutableState titleState;
    public final MutableState errorState;
    public final boolean isSeries;
    public final MutableState kindState;
    public final VectorIcon kindIcon;
    public final MutableState seasonState;
    public final MutableState episodesState;
    public final MutableState completedState;

    public TitleCardContent(ThemeColors colors, MutableState titleState, MutableState errorState, boolean isSeries, MutableState kindState, VectorIcon kindIcon,
            MutableState seasonState, MutableState episodesState, MutableState completedState) {
        this.colors = colors;
        this.titleState = titleState;
        this.errorState = errorState;
        this.isSeries = isSeries;
        this.kindState = kindState;
        this.kindIcon = kindIcon;
        this.seasonState = seasonState;
        this.episodesState = episodesState;
        this.completedState = completedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The layout is emitted only when the composer agrees to compose; otherwise skipToGroupEnd
        // is called and nothing below runs.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            MediaKind kind = (MediaKind) this.kindState.getValue();
            String title = (String) this.titleState.getValue();
            String error = (String) this.errorState.getValue();
            // Each startLayout here is closed by one endNode further down, innermost first, so
            // adding or removing a layout needs its matching endNode.
            WatchlistUi.startLayout(true, 12.0F, Padding.padding(Sizing.fillWidth, 18.0F), composer);
            WatchlistUi.startLayout(false, 8.0F, null, composer);
            IconImage.Icon(this.kindIcon, null, Sizing.size(BaseModifier.instance, 20.0F), this.colors.primary, composer, 432, 0);
            WatchlistUi.text(kind.label + " details", null, this.colors.onSurface, FontWeights.strong, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).body, composer);
            composer.endNode(true);
            // Clear shows while there is a title.
            Controls.textField(title, new StateAction(this.titleState, null, (byte) 0), Sizing.fillWidth, true, new TextContent("Title", null), null, null,
                    title.isEmpty() ? null : new StateAction(this.titleState, "", (byte) 5), error != null && error.startsWith("Title"), true, 0, composer);
            // The title field above is flagged only while the error text begins with "Title", as
            // the save check's "Title is required" does.
            if (this.isSeries) {
                // Pending episodes only while not completed.
                WatchlistUi.startLayout(false, 12.0F, Sizing.fillWidth, composer);
                // Season keeps at most 2 digits and pending episodes at most 4, through
                // StateAction variant 2, so the save step can parse them as ints.
                Controls.textField((String) this.seasonState.getValue(), new StateAction(this.seasonState, 2, (byte) 2), new WeightModifier(1.0F, true), true,
                        new TextContent("Season", null), null, null, null, false, true, 2, composer);
                Controls.textField((String) this.episodesState.getValue(), new StateAction(this.episodesState, 4, (byte) 2), new WeightModifier(1.0F, true),
                        !(Boolean) this.completedState.getValue(), new TextContent("Pending episodes", null), null, null, null, false, true, 2, composer);
                composer.endNode(true);
            }
            // Closes the outer layout opened first.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
