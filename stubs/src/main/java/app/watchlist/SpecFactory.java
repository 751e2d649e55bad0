// Stand-in for Compose's spring() factory (AnimationSpecKt.spring$default).
package app.watchlist;

public final class SpecFactory {
    private SpecFactory() {
    }

    /** Bit 0 of mask: damping defaulted (1, no bounce); bit 1: stiffness defaulted (1500); bit 2: threshold defaulted (0.01). */
    public static MotionSpec spring(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = 1f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = 0.01f;
        }
        return MotionSpec.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * spring() for IntSize values (the threshold is a boxed IntSize); the spec keeps damping and
     * stiffness, whose mask bits are as above.
     */
    public static MotionSpec spring(float dampingRatio, float stiffness, TimeStamp visibilityThreshold, int mask) {
        // The IntSize threshold is ignored and 1f passed, where Compose's spring keeps the given
        // threshold in the spec.
        return spring(dampingRatio, stiffness, 1f, mask & 3);
    }
}
