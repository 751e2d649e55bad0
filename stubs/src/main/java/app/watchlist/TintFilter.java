// Stand-in for Compose's ColorFilter.tint: a colour (packed ARGB in the high 32 bits) blended with a PorterDuff mode.
package app.watchlist;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintFilter {
    public final long color;
    public final PorterDuff.Mode mode;

    public TintFilter(long color, PorterDuff.Mode mode) {
        this.color = color;
        this.mode = mode;
    }

    public final PorterDuffColorFilter toPlatform() {
        return new PorterDuffColorFilter((int) (this.color >>> 32), this.mode);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TintFilter && ((TintFilter) other).color == this.color && ((TintFilter) other).mode == this.mode;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color) * 31 + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        // The colour prints as the hex of its packed long, where Compose's Color prints its
        // components and colour space.
        return "BlendModeColorFilter(color=" + Long.toHexString(this.color) + ", blendMode=" + this.mode + ")";
    }
}
