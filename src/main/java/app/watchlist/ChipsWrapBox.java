package app.watchlist;

/**
 * Body of SubtitleText's framed box (a Surface): the subtitle, the platform group toggle and the
 * selected platform.
 */
public final class ChipsWrapBox implements SuspendFunction {
    public final ThemeColors colors;
    public final String subtitle;
    public final AuthListener expandedPlatformGroup;
    public final boolean z;
    public final String selectedPlatform;
    public final MessageSink onCalendarDateSelected;
    public final AuthListener onPlatformGroupChange;

    public ChipsWrapBox(ThemeColors colors, String subtitle, AuthListener expandedPlatformGroup, boolean z, String selectedPlatform,
            MessageSink onCalendarDateSelected, AuthListener onPlatformGroupChange) {
        this.colors = colors;
        this.subtitle = subtitle;
        this.expandedPlatformGroup = expandedPlatformGroup;
        this.z = z;
        this.selectedPlatform = selectedPlatform;
        this.onCalendarDateSelected = onCalendarDateSelected;
        this.onPlatformGroupChange = onPlatformGroupChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("not yet: A8");
    }
}
