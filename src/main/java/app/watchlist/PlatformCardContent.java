package app.watchlist;

import java.util.List;

/**
 * Body of the form's platform card (a Card): the OTT platform field, the group chips and the
 * suggestions.
 */
public final class PlatformCardContent implements TriFunction {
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
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("not yet: A8");
    }
}
