package app.watchlist;

/**
 * Body of SubtitleText's framed box (a Surface): the subtitle above one chip per platform group,
 * the selected one (selectedPlatform) marked.
 */
public final class ChipsWrapBox implements SuspendFunction, MessageSink {
    public final ThemeColors colors;
    public final String subtitle;
    public final AuthListener expandedPlatformGroup;
    public final boolean showChips;
    public final String selectedPlatform;
    public final MessageSink onGroupSelected;
    public final AuthListener onPlatformGroupChange;

    public ChipsWrapBox(ThemeColors colors, String subtitle, AuthListener expandedPlatformGroup, boolean showChips, String selectedPlatform,
            MessageSink onGroupSelected, AuthListener onPlatformGroupChange) {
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
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            WatchlistUi.startLayout(true, 8.0F, Padding.padding(Sizing.fillWidth, 12.0F, 10.0F), composer);
            WatchlistUi.text(this.subtitle, null, this.colors.onSurfaceVariant, FontWeights.medium, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).caption, composer);
            if (this.showChips) {
                WatchlistUi.startLayout(false, 8.0F, Sizing.fillWidth, composer);
                for (Object group : WatchlistDialogs.PLATFORM_GROUPS) {
                    Controls.chip(group.equals(this.selectedPlatform), new ItemClick(this, group), new TextContent((String) group, null), null, true, null, composer);
                }
                composer.endNode(true);
            }
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }

    /** A chip chosen: the choice goes to onGroupSelected, then onPlatformGroupChange (if any) is told. */
    @Override
    public final Object invoke(Object group) {
        this.onGroupSelected.invoke(group);
        if (this.onPlatformGroupChange != null) {
            this.onPlatformGroupChange.current();
        }
        return Unit.instance;
    }
}
