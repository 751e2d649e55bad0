package app.watchlist;

/**
 * Body of the small badge beside the "Watchlist" title of the app header card.
 */
public final class HeaderBadge implements SuspendFunction {
    public final ThemeColors colors;
    public final byte variant;

    public HeaderBadge(ThemeColors colors, byte variant) {
        this.colors = colors;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("not yet: A10");
    }
}
