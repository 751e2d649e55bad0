package app.watchlist;

/**
 * The restart block of WatchlistDialogs.SubtitleText: composes it again with the arguments it was
 * given.
 */
public final class Files implements SuspendFunction {
    public final String subtitle;
    public final String selectedPlatform;
    public final MessageSink onCalendarDateSelected;
    public final AuthListener expandedPlatformGroup;
    public final AuthListener onPlatformGroupChange;
    public final LayoutModifier modifier;
    public final boolean z;
    public final int flags;
    public final int defaults;

    public Files(String subtitle, String selectedPlatform, MessageSink onCalendarDateSelected, AuthListener expandedPlatformGroup,
            AuthListener onPlatformGroupChange, LayoutModifier modifier, boolean z, int flags, int defaults) {
        this.subtitle = subtitle;
        this.selectedPlatform = selectedPlatform;
        this.onCalendarDateSelected = onCalendarDateSelected;
        this.expandedPlatformGroup = expandedPlatformGroup;
        this.onPlatformGroupChange = onPlatformGroupChange;
        this.modifier = modifier;
        this.z = z;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        WatchlistDialogs.SubtitleText(this.subtitle, this.selectedPlatform, this.onCalendarDateSelected, this.expandedPlatformGroup,
                this.onPlatformGroupChange, this.modifier, this.z, (UiComposer) composer, BaseState.changedFlags(this.flags | 1), this.defaults);
        return Unit.instance;
    }
}
