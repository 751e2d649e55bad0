// Stand-in for Compose's Animatable<Float>: a float value animated toward targets (here it jumps to them).
package app.watchlist;

import kotlin.Unit;

public final class FloatAnimator {
    public float value;
    public float targetValue;
    public float velocity;
    public boolean isRunning;

    public FloatAnimator(float initialValue) {
        this.value = initialValue;
        this.targetValue = initialValue;
    }

    /**
     * Animatable.animateTo$default. The stand-in has no animation clock: the value jumps to target,
     * velocity is 0 and the call completes without suspending. mask 12 leaves the initial velocity and
     * the end-listener block at their defaults.
     */
    public static Object animateTo(FloatAnimator animator, float target, MotionSpec spec, Object initialVelocity, Continuation continuation, int mask) {
        // The spec and the initial velocity are never read, so every spec ends like a snap.
        animator.targetValue = target;
        animator.value = target;
        animator.velocity = 0f;
        animator.isRunning = false;
        return Unit.INSTANCE;
    }
}
