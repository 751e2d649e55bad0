// Stand-in for Compose's Fade transition data (the alpha a fadeIn starts at or a fadeOut ends at, and its spec).
package app.watchlist;

public final class FadeSpec {
    public final float alpha;
    public final MotionSpec animationSpec;

    public FadeSpec(float alpha, MotionSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }
}
