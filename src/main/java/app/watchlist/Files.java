/*
 * Stores every argument of one SubtitleText call. Invoking it repeats that call on the composer it
 * is given, which is how the subtitle box is drawn again.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of WatchlistDialogs.SubtitleText: composes it again with the arguments it was
 * given.
 */
public final class Files implements Function2 {
    public final String subtitle;
    public final String selectedPlatform;
    public final Function1 onGroupSelected;
    public final Function0 expandedPlatformGroup;
    public final Function0 onPlatformGroupChange;
    public final LayoutModifier modifier;
    public final boolean showChips;
    /**
     * The changed flags from the first call. invoke passes them with bit 0 set.
     */
    public final int flags;
    /**
     * Passed on unchanged, so the same parameters fall back to their defaults as in the first
     * call.
     */
    public final int defaults;

    public Files(String subtitle, String selectedPlatform, Function1 onGroupSelected, Function0 expandedPlatformGroup,
            Function0 onPlatformGroupChange, LayoutModifier modifier, boolean showChips, int flags, int defaults) {
        this.subtitle = subtitle;
        this.selectedPlatform = selectedPlatform;
        this.onGroupSelected = onGroupSelected;
        this.expandedPlatformGroup = expandedPlatformGroup;
        this.onPlatformGroupChange = onPlatformGroupChange;
        this.modifier = modifier;
        this.showChips = showChips;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the composer is new. Every other argument is the stored one, so the box comes out
        // as it first did unless the states it reads have changed.
        WatchlistDialogs.SubtitleText(this.subtitle, this.selectedPlatform, this.onGroupSelected, this.expandedPlatformGroup,
                this.onPlatformGroupChange, this.modifier, this.showChips, (UiComposer) composer, BaseState.changedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
