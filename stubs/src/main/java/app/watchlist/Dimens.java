// Stand-in for an R8-merged holder of app dimensions and the tween() animation-spec factory.
package app.watchlist;

public final class Dimens {
    /** Space above and below a colour swatch strip, in dp (a chosen value). */
    public static final float verticalSpacing = 4.0f;
    /** Height of a colour swatch strip, in dp (a chosen value). */
    public static final float rowHeight = 24.0f;

    private Dimens() {
    }

    /**
     * tween$default(durationMillis, easing) with no delay. Bit 0 of mask: duration defaulted (300 ms);
     * bit 2: easing defaulted (FastOutSlowIn). Bit 1 stands for the delay, which is absent here (0).
     */
    public static MotionSpec timing(int durationMillis, int mask, Object easing) {
        if ((mask & 1) != 0) {
            durationMillis = 300;
        }
        Easing curve = (mask & 4) != 0 || easing == null ? Colors.defaultCurve : (Easing) easing;
        return MotionSpec.tween(durationMillis, 0, curve);
    }
}
