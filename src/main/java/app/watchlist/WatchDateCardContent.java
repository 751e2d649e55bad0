/*
 * Renders the lower card of the entry form and also serves as the save button's click handler, so
 * one object both draws and validates. It reads and writes MutableState objects shared with the
 * title card and the date picker. Today and Yesterday write formatted dates into dateState, Pick
 * Date sets datePickerState to true, and the picker's Cancel writes false. On save, invoke()
 * sanitizes the text fields and writes one error or null into errorState; on success it builds a
 * TrackedShow and passes it to onSave.
 */
package app.watchlist;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of the form's date card (a Card): the date label, Today, Yesterday and Pick Date, the error
 * line and the save button, which checks the form and hands the entry to onSave.
 */
public final class WatchDateCardContent implements Function3, Function0 {
    public final ThemeColors colors;
    public final FocusManager focusManager;
    /**
     * The entry being edited, or null for a new one; it supplies id and createdAt.
     */
    public final TrackedShow show;
    public final MutableState titleState;
    public final MutableState kindState;
    public final MutableState platformState;
    public final MutableState dateState;
    public final MutableState completedState;
    public final MutableState seasonState;
    public final MutableState episodesState;
    public final MutableState errorState;
    public final Function1 onSave;
    public final boolean isEdit;
    public final MutableState datePickerState;
    public final String dateLabel;
    public final boolean isSeries;

    public WatchDateCardContent(ThemeColors colors, FocusManager focusManager, TrackedShow show, MutableState titleState, MutableState kindState,
            MutableState platformState, MutableState dateState, MutableState completedState, MutableState seasonState, MutableState episodesState,
            MutableState errorState, Function1 onSave, boolean isEdit, MutableState datePickerState, String dateLabel, boolean isSeries) {
        this.colors = colors;
        this.focusManager = focusManager;
        this.show = show;
        this.titleState = titleState;
        this.kindState = kindState;
        this.platformState = platformState;
        this.dateState = dateState;
        this.completedState = completedState;
        this.seasonState = seasonState;
        this.episodesState = episodesState;
        this.errorState = errorState;
        this.onSave = onSave;
        this.isEdit = isEdit;
        this.datePickerState = datePickerState;
        this.dateLabel = dateLabel;
        this.isSeries = isSeries;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            TypeScale type = (TypeScale) composer.consume(TypographyLocal.LOCAL);
            String error = (String) this.errorState.getValue();
            // Today is computed in DateValidator.ZONE on every composition, so the quick-date
            // buttons use that zone's date as of the last recomposition.
            LocalDate today = LocalDate.now(DateValidator.ZONE);
            WatchlistUi.startLayout(true, 12.0F, Padding.padding(Sizing.fillWidth, 18.0F), composer);
            WatchlistUi.startLayout(false, 8.0F, Sizing.fillWidth, composer);
            WatchlistUi.text("Watch date", new WeightModifier(1.0F, true), this.colors.onSurface, FontWeights.strong, type.body, composer);
            WatchlistUi.text(this.dateLabel, null, this.colors.primary, FontWeights.medium, type.body, composer);
            composer.endNode(true);
            WatchlistUi.startLayout(false, 8.0F, Sizing.fillWidth, composer);
            // Each button gets a fresh StateAction whose click writes its stored value: the
            // formatted date for Today and Yesterday, and TRUE for Pick Date.
            Controls.outlinedButton(new StateAction(this.dateState, today.format(DateValidator.FORMATTER), (byte) 0), null, true, new WatchlistDialogLambda((byte) 1), composer);
            Controls.outlinedButton(new StateAction(this.dateState, today.minusDays(1).format(DateValidator.FORMATTER), (byte) 0), null, true, new WatchlistDialogLambda((byte) 2), composer);
            Controls.outlinedButton(new StateAction(this.datePickerState, Boolean.TRUE, (byte) 0), null, true, new WatchlistDialogLambda((byte) 3), composer);
            composer.endNode(true);
            // The error line exists only while errorState holds a message.
            if (error != null) {
                WatchlistUi.text(error, null, this.colors.error, FontWeights.medium, type.body, composer);
            }
            // Passing this as the click handler makes a press run invoke() below.
            Controls.button(this, Sizing.fillWidth, true, RoundedShapes.rounded(16.0F), null, null, null,
                    new TextContent(this.isEdit ? "Save Changes" : "Save Entry", FontWeights.strong), composer, 0, 84);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Save: a blank title or platform or an invalid date shows its error; else the entry goes to onSave. */
    @Override
    public final Object invoke() {
        // Limits are 120 characters for the title, 48 for the platform and 16 for the date; text
        // is cleaned before both the checks and the stored entry.
        String title = TextSanitizer.sanitize((String) this.titleState.getValue(), 120);
        String platform = TextSanitizer.sanitize((String) this.platformState.getValue(), 48);
        String date = TextSanitizer.sanitize((String) this.dateState.getValue(), 16);
        // Only the first failing check is reported, in the order title, platform, date. For
        // example, a blank title and a blank platform together show "Title is required", which the
        // title card also uses to flag its field.
        String error = title.isEmpty() ? "Title is required" : platform.isEmpty() ? "OTT platform is required"
                : !DateValidator.isValid(date) ? "Pick a valid watch date (at most a year ahead)" : null;
        // Always written, so a passing save also clears a previous error.
        this.errorState.setValue(error);
        if (error == null) {
            // Focus is cleared, with force true, before the entry is handed on.
            this.focusManager.clearFocus(true);
            MediaKind kind = (MediaKind) this.kindState.getValue();
            String season = (String) this.seasonState.getValue();
            String episodes = (String) this.episodesState.getValue();
            TrackedShow show = this.show;
            // A new entry gets id 0 and createdAt 0, while an edit keeps the original id and
            // createdAt; updatedAt is always the current time. An empty season becomes 1 and empty
            // episodes become 0. Through the fields, digits arrive at most 2 and 4 long, so the
            // parsed values stay within 99 and 9999.
            this.onSave.invoke(new TrackedShow(show != null ? show.id : 0L, title, kind, platform, date, (Boolean) this.completedState.getValue(),
                    season.isEmpty() ? 1 : Integer.parseInt(season), episodes.isEmpty() ? 0 : Integer.parseInt(episodes),
                    show != null ? show.createdAt : 0L, System.currentTimeMillis()));
        }
        return Unit.INSTANCE;
    }
}
