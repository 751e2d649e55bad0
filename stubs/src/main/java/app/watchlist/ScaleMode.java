// Stand-in for Compose's ContentScale: how content is scaled into its bounds, as an ImageView scale type.
package app.watchlist;

import android.widget.ImageView;

public final class ScaleMode {
    public static final ScaleMode FIT = new ScaleMode("Fit", ImageView.ScaleType.FIT_CENTER);
    public static final ScaleMode CROP = new ScaleMode("Crop", ImageView.ScaleType.CENTER_CROP);
    public static final ScaleMode FILL_BOUNDS = new ScaleMode("FillBounds", ImageView.ScaleType.FIT_XY);
    public static final ScaleMode INSIDE = new ScaleMode("Inside", ImageView.ScaleType.CENTER_INSIDE);
    public static final ScaleMode NONE = new ScaleMode("None", ImageView.ScaleType.CENTER);

    public final String name;
    public final ImageView.ScaleType scaleType;

    public ScaleMode(String name, ImageView.ScaleType scaleType) {
        this.name = name;
        this.scaleType = scaleType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ScaleMode && ((ScaleMode) other).scaleType == this.scaleType;
    }

    @Override
    public final int hashCode() {
        return this.scaleType.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
