// Stand-in for Compose's Scale transition data (scaleIn/scaleOut): the scale, the packed transform origin and the spec.
package app.watchlist;

public final class Gradient {
    public final float scale;
    /** Packed pair of floats (pivot fractions x and y), 0.5/0.5 for the centre. */
    public final long transformOrigin;
    public final MotionSpec animationSpec;

    public Gradient(float scale, long transformOrigin, MotionSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public float pivotFractionX() {
        return Float.intBitsToFloat((int) (transformOrigin >> 32));
    }

    public float pivotFractionY() {
        return Float.intBitsToFloat((int) transformOrigin);
    }
}
