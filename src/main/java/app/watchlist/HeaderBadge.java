/*
 * Draws the badge beside the app header's title as one label. The label's colour and text style
 * are read when the badge is composed, the style from the typography of the composer it is drawn
 * with. The variant field is stored but never read in the body.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of the small badge beside the "Watchlist" title of the app header card.
 */
public final class HeaderBadge implements Function2 {
    public final ThemeColors colors;
    public final byte variant;

    public HeaderBadge(ThemeColors colors, byte variant) {
        this.colors = colors;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // The app header's badge: what the app is, in the badge surface's content colour.
        ActionButton.label("Offline", Padding.padding(BaseModifier.instance, 8.0f, 2.0f), this.colors.onPrimaryContainer, 0L, FontWeights.strong, null, 0L, null,
                0L, 0, false, 1, 0, ViewPaint.typography(c).labelStyle, c, 0, 0, 0);
        // The label alone makes up the body, so nothing needs to be closed after it.
        return Unit.INSTANCE;
    }
}
