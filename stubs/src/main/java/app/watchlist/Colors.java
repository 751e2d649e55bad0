// Stand-in for an R8-merged holder: the default easing curve, AnimationState.animateTo, and the TextRange packer.
package app.watchlist;

import kotlin.Unit;

public final class Colors {
    /** FastOutSlowInEasing. */
    public static final Easing defaultCurve = new Easing(0.4f, 0.0f, 0.2f, 1.0f);

    private Colors() {
    }

    /**
     * AnimationState.animateTo$default. The stand-in has no animation clock, so the state jumps to its
     * target at once (velocity 0, not running) and the call completes without suspending.
     */
    public static Object animate(AnimatedValue state, float target, MotionSpec spec, boolean sequentialAnimation, Object block, Continuation continuation, int mask) {
        if (state != null) {
            state.value = target;
            state.velocity = 0f;
            state.isRunning = false;
        }
        return Unit.INSTANCE;
    }

    /** TextRange(start, end) packed into a long: start in the high 32 bits, end in the low 32. */
    public static long range(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
