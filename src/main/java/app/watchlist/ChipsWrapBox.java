/*
 * Composes the framed subtitle box: a column with the caption and, when showChips is set, a row
 * holding one chip for each entry in PLATFORM_GROUPS. As a Function2 it is the composable body. As
 * a Function1 it is the chip click: the chosen group goes to onGroupSelected, and then
 * onPlatformGroupChange, if present, is called. The body takes only its captured fields as input.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Body of SubtitleText's framed box (a Surface): the subtitle above one chip per platform group,
 * the selected one (selectedPlatform) marked.
 */
public final class ChipsWrapBox implements Function2, Function1 {
    public final ThemeColors colors;
    public final String subtitle;
    public final Function0 expandedPlatformGroup;
    public final boolean showChips;
    public final String selectedPlatform;
    public final Function1 onGroupSelected;
    public final Function0 onPlatformGroupChange;

    public ChipsWrapBox(ThemeColors colors, String subtitle, Function0 expandedPlatformGroup, boolean showChips, String selectedPlatform,
            Function1 onGroupSelected, Function0 onPlatformGroupChange) {
        this.colors = colors;
        this.subtitle = subtitle;
        this.expandedPlatformGroup = expandedPlatformGroup;
        this.showChips = showChips;
        this.selectedPlatform = selectedPlatform;
        this.onGroupSelected = onGroupSelected;
        this.onPlatformGroupChange = onPlatformGroupChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The two arguments are taken from the low two bits of changed. When shouldCompose
        // refuses, skipToGroupEnd keeps the output from the last pass, so nothing below is
        // rebuilt.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Opens the outer column. Each startLayout must be closed by its own endNode,
            // innermost first, or later siblings land in the wrong container.
            WatchlistUi.startLayout(true, 8.0F, Padding.padding(Sizing.fillWidth, 12.0F, 10.0F), composer);
            WatchlistUi.text(this.subtitle, null, this.colors.onSurfaceVariant, FontWeights.medium, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).caption, composer);
            if (this.showChips) {
                WatchlistUi.startLayout(false, 8.0F, Sizing.fillWidth, composer);
                // One chip per group, in the order of PLATFORM_GROUPS. A chip is shown as selected
                // only when its group equals selectedPlatform, so a null or unknown selection
                // leaves every chip unselected.
                for (Object group : WatchlistDialogs.PLATFORM_GROUPS) {
                    Controls.chip(group.equals(this.selectedPlatform), new ItemClick(this, group), new TextContent((String) group, null), null, true, null, composer);
                }
                // Closes the chip row, and only when it was opened. The endNode just below always
                // closes the outer column.
                composer.endNode(true);
            }
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A chip chosen: the choice goes to onGroupSelected, then onPlatformGroupChange (if any) is told. */
    @Override
    public final Object invoke(Object group) {
        // The selection is stored before the listener runs, so onPlatformGroupChange already sees
        // the new group.
        this.onGroupSelected.invoke(group);
        if (this.onPlatformGroupChange != null) {
            this.onPlatformGroupChange.invoke();
        }
        return Unit.INSTANCE;
    }
}
