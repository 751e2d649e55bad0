// Stand-in for Compose's EnterExitTransitionKt: the fadeIn and fadeOut factories (unrelated to graphics shapes).
package app.watchlist;

public final class Shape {
    private Shape() {
    }

    /** fadeIn(spec) from alpha 0; bit 1 of mask means the start alpha was defaulted (it is 0 either way here). */
    public static Brush enter(MotionSpec spec, int mask) {
        return new Brush(new Style(new FadeSpec(0f, spec), null, null, null, null, 0));
    }

    /** fadeOut(spec) to alpha 0. */
    public static ExitTransition exit(MotionSpec spec, int mask) {
        return new ExitTransition(new Style(new FadeSpec(0f, spec), null, null, null, null, 0));
    }
}
