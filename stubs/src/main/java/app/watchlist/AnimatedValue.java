// Stand-in for Compose's AnimationState<Float>: the current value and velocity of a running animation.
package app.watchlist;

public final class AnimatedValue {
    public float value;
    public float velocity;
    public boolean isRunning;

    public AnimatedValue(float value) {
        this.value = value;
    }
}
