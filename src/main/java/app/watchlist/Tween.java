/*
 * A base animation step that holds a raw progress value and applies an optional interpolator on
 * read. With no interpolator, getInterpolatedProgress returns the raw progress, so 0.5 stays 0.5.
 * The end value is 1 unless a subclass overrides it.
 */
package app.watchlist;

import android.view.animation.Interpolator;

public abstract class Tween {
    public float progress;
    public final int id;
    public final Interpolator interpolator;
    public final long durationMs;

    public Tween(int id, Interpolator interpolator, long durationMs) {
        this.id = id;
        this.interpolator = interpolator;
        this.durationMs = durationMs;
    }

    public float getEndValue() {
        return 1.0f;
    }

    public long getDuration() {
        return this.durationMs;
    }

    public float getInterpolatedProgress() {
        float progress = this.progress;
        return this.interpolator != null ? this.interpolator.getInterpolation(progress) : progress;
    }

    public int getId() {
        return this.id;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
