package app.watchlist;

/**
 * Body of the form's first card (a Surface): the entry's kind, its title and date summary, and the
 * season, pending-episode and completed controls.
 */
public final class EntryTypeCardContent implements SuspendFunction {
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
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("not yet: A8");
    }
}
