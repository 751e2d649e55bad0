package app.watchlist;

/**
 * Body of the form's date card (a Card): Today, Yesterday and Pick Date, the completed switch, the
 * error line and the save button, which checks the form and hands the entry to onSave.
 */
public final class WatchDateCardContent implements TriFunction {
    public final ThemeColors colors;
    public final FocusManager focusManager;
    public final TrackedShow show;
    public final MutableState titleState;
    public final MutableState kindState;
    public final MutableState platformState;
    public final MutableState dateState;
    public final MutableState completedState;
    public final MutableState seasonState;
    public final MutableState episodesState;
    public final MutableState errorState;
    public final MessageSink onSave;
    public final boolean isEdit;
    public final MutableState datePickerState;
    public final String dateLabel;
    public final boolean isSeries;

    public WatchDateCardContent(ThemeColors colors, FocusManager focusManager, TrackedShow show, MutableState titleState, MutableState kindState,
            MutableState platformState, MutableState dateState, MutableState completedState, MutableState seasonState, MutableState episodesState,
            MutableState errorState, MessageSink onSave, boolean isEdit, MutableState datePickerState, String dateLabel, boolean isSeries) {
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
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("not yet: A8");
    }
}
