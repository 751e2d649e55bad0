/*
 * Composes the platform card's body and handles a suggestion click. The three-argument invoke
 * draws the field, the group chips and the suggestion rows. Each chip's ItemClick calls back into
 * the one-argument invoke with that platform's name. Field text, error and chosen group live in
 * shared MutableStates, so typing or a click writes state that the next composition reads;
 * filteredPlatforms stays fixed for each instance.
 */
package app.watchlist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of the form's platform card (a Card): the OTT platform field, the group chips and the
 * suggestions.
 */
public final class PlatformCardContent implements Function3, Function1 {
    public final FocusManager focusManager;
    public final MutableState platformState;
    public final MutableState errorState;
    public final ThemeColors colors;
    public final MutableState groupState;
    public final List filteredPlatforms;

    public PlatformCardContent(FocusManager focusManager, MutableState platformState, MutableState errorState, ThemeColors colors, MutableState groupState,
            List filteredPlatforms) {
        this.focusManager = focusManager;
        this.platformState = platformState;
        this.errorState = errorState;
        this.colors = colors;
        this.groupState = groupState;
        this.filteredPlatforms = filteredPlatforms;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports nothing to redo, the whole body is skipped and its group left
        // as it was.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            String platform = (String) this.platformState.getValue();
            String error = (String) this.errorState.getValue();
            // Opens the outer column, which the final endNode closes; every layout opened inside
            // must be closed before it.
            WatchlistUi.startLayout(true, 12.0F, Padding.padding(Sizing.fillWidth, 18.0F), composer);
            // The clear action appears only while the text is non-empty. Only an error whose text
            // starts with "OTT" marks this field, and a null error marks nothing.
            Controls.textField(platform, new StateAction(this.platformState, null, (byte) 0), Sizing.fillWidth, true, new WatchlistDialogLambda((byte) 6),
                    new WatchlistDialogLambda((byte) 7), new WatchlistDialogLambda((byte) 8), platform.isEmpty() ? null : new StateAction(this.platformState, "", (byte) 9),
                    error != null && error.startsWith("OTT"), true, 0, composer);
            // Group chips narrow the suggestions.
            WatchlistDialogs.SubtitleText("OTT group", (String) this.groupState.getValue(), new StateAction(this.groupState, null, (byte) 0), null, null,
                    Sizing.fillWidth, true, composer, 0, 0x40);
            // Suggestions, three to a row.
            for (int start = 0; start < this.filteredPlatforms.size(); start += 3) {
                WatchlistUi.startLayout(false, 8.0F, Sizing.fillWidth, composer);
                for (int i = start; i < Math.min(start + 3, this.filteredPlatforms.size()); i++) {
                    String name = ((OttPlatform) this.filteredPlatforms.get(i)).name;
                    // A chip is selected when its name matches the typed text after trimming,
                    // ignoring case, e.g. "  abc " selects "ABC".
                    Controls.chip(name.equalsIgnoreCase(platform.trim()), new ItemClick(this, name), new TextContent(name, null), null, true, null, composer);
                }
                // Closes this row before the next one opens.
                composer.endNode(true);
            }
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A suggestion chosen: it fills the field, which lets go of the keyboard. */
    @Override
    public final Object invoke(Object name) {
        // Writes the chosen name as the field's text, so on the next composition its chip shows as
        // selected.
        this.platformState.setValue(name);
        this.focusManager.clearFocus(true);
        return Unit.INSTANCE;
    }
}
