package app.watchlist;

/**
 * Body of the form's title card (a Card): type choice, title field, and for series the season and
 * pending episodes.
 */
public final class TitleCardContent implements TriFunction {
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
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("not yet: A8");
    }
}
