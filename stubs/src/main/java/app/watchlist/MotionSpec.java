// Stand-in for Compose's AnimationSpec: a tween (duration, delay, easing) or a spring (damping, stiffness, threshold).
package app.watchlist;

public final class MotionSpec {
    public static final byte TWEEN = 0;
    public static final byte SPRING = 1;

    public final byte kind;
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    private MotionSpec(byte kind, int durationMillis, int delayMillis, Easing easing, float dampingRatio, float stiffness, float visibilityThreshold) {
        this.kind = kind;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public static MotionSpec tween(int durationMillis, int delayMillis, Easing easing) {
        return new MotionSpec(TWEEN, durationMillis, delayMillis, easing, 1f, 0f, 0f);
    }

    public static MotionSpec spring(float dampingRatio, float stiffness, float visibilityThreshold) {
        return new MotionSpec(SPRING, 0, 0, null, dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public String toString() {
        return kind == TWEEN
                ? "Tween(" + durationMillis + "ms, delay " + delayMillis + "ms)"
                : "Spring(damping " + dampingRatio + ", stiffness " + stiffness + ")";
    }
}
