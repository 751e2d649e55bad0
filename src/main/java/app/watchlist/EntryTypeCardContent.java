/*
 * Composes the form's first card from the form's mutable states and colours picked by the caller.
 * It has a header row with the kind's icon, the trimmed title and a one-line summary, then a row
 * of kind chips, and last a divider above the completed toggle. Every value is read from the
 * states during composition, so a change to a state updates the card on the next pass. Clicks
 * write straight back into kindState and completedState.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Body of the form's first card (a Surface): the entry's kind, its title and date summary, and the
 * season, pending-episode and completed controls.
 */
public final class EntryTypeCardContent implements Function2 {
    /**
     * The colours are packed long values chosen by the caller. The card does not derive them from
     * completedState.
     */
    public final long kindContainer;
    public final long toggleContainer;
    public final long toggleBorder;
    public final VectorIcon kindIcon;
    public final long kindAccent;
    public final ThemeColors colors;
    public final MutableState titleState;
    public final MutableState kindState;
    public final String dateLabel;
    public final boolean isSeries;
    public final MutableState platformState;
    public final MutableState seasonState;
    public final MutableState completedState;
    public final MutableState episodesState;
    public final long toggleAccent;

    public EntryTypeCardContent(long kindContainer, long toggleContainer, long toggleBorder, VectorIcon kindIcon, long kindAccent, ThemeColors colors,
            MutableState titleState, MutableState kindState, String dateLabel, boolean isSeries, MutableState platformState, MutableState seasonState,
            MutableState completedState, MutableState episodesState, long toggleAccent) {
        this.kindContainer = kindContainer;
        this.toggleContainer = toggleContainer;
        this.toggleBorder = toggleBorder;
        this.kindIcon = kindIcon;
        this.kindAccent = kindAccent;
        this.colors = colors;
        this.titleState = titleState;
        this.kindState = kindState;
        this.dateLabel = dateLabel;
        this.isSeries = isSeries;
        this.platformState = platformState;
        this.seasonState = seasonState;
        this.completedState = completedState;
        this.episodesState = episodesState;
        this.toggleAccent = toggleAccent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Skips recomposition when the low two bits of changed permit it. In that case the output
        // from the last pass is kept.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            TypeScale type = (TypeScale) composer.consume(TypographyLocal.LOCAL);
            MediaKind kind = (MediaKind) this.kindState.getValue();
            boolean completed = (Boolean) this.completedState.getValue();
            // Opens the outer column. From here the open and close calls nest as follows: outer
            // column, header row, icon box, which closes before the text column opens; the header
            // row closes after the text column. Every endNode must keep that order.
            WatchlistUi.startLayout(true, 14.0F, Padding.padding(Sizing.fillWidth, 16.0F), composer);
            // The kind's icon, the title and a summary.
            WatchlistUi.startLayout(false, 12.0F, Sizing.fillWidth, composer);
            WatchlistUi.startLayout(false, 0.0F, Padding.padding(Backgrounds.background(Surfaces.clip(Sizing.size(BaseModifier.instance, 44.0F), RoundedShapes.rounded(14.0F)), this.kindContainer, Backgrounds.RECTANGLE), 10.0F), composer);
            IconImage.Icon(this.kindIcon, kind.label, Sizing.size(BaseModifier.instance, 24.0F), this.kindAccent, composer, 432, 0);
            composer.endNode(true);
            WatchlistUi.startLayout(true, 2.0F, new WeightModifier(1.0F, true), composer);
            // The title is trimmed before display, so a title made only of spaces shows "Untitled
            // entry".
            String title = StringsKt.trim((String) this.titleState.getValue()).toString();
            WatchlistUi.text(title.isEmpty() ? "Untitled entry" : title, null, this.colors.onSurface, FontWeights.strong, type.title, composer);
            String platform = StringsKt.trim((String) this.platformState.getValue()).toString();
            // The parts are joined with a middle dot. For example, with no platform and the date
            // label "Today", the summary is the kind's label, then "No OTT yet", then "Today".
            String summary = kind.label + " \u00b7 " + (platform.isEmpty() ? "No OTT yet" : platform) + " \u00b7 " + this.dateLabel;
            if (this.isSeries) {
                // For series only. Season 2 with 3 episodes left adds " · Season 2, 3 pending".
                // Once completed, only " · Season 2" is added.
                summary += " \u00b7 Season " + this.seasonState.getValue() + (completed ? "" : ", " + this.episodesState.getValue() + " pending");
            }
            WatchlistUi.text(summary, null, this.colors.onSurfaceVariant, null, type.body, composer);
            composer.endNode(true);
            composer.endNode(true);
            // The kind choice.
            WatchlistUi.startLayout(false, 8.0F, Sizing.fillWidth, composer);
            // One chip per MediaKind entry, in declaration order. Only the current kind is
            // selected, and a click stores its kind in kindState.
            for (MediaKind each : MediaKind.entries) {
                Controls.chip(each == kind, new StateAction(this.kindState, each, (byte) 0), new TextContent(each.label, FontWeights.medium), null, true, null, composer);
            }
            composer.endNode(true);
            // The completed toggle, in the colours of its state.
            ComposeCommon.divider(Sizing.fillWidth, 1.0F, this.toggleBorder, composer, 0);
            WatchlistUi.startLayout(false, 12.0F, Padding.padding(Backgrounds.background(Surfaces.clip(Sizing.fillWidth, RoundedShapes.rounded(16.0F)), this.toggleContainer, Backgrounds.RECTANGLE), 14.0F, 10.0F), composer);
            WatchlistUi.text("Completed", new WeightModifier(1.0F, true), this.toggleAccent, FontWeights.strong, type.body, composer);
            Controls.toggle(completed, new StateAction(this.completedState, null, (byte) 0), null, true, composer);
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
