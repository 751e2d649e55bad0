// Stand-in for Compose's Painter, backed by an Android Drawable; the intrinsic size is a packed Size (Unspecified when the drawable has none).
package app.watchlist;

import android.graphics.drawable.Drawable;

public final class ImagePainter {
    public final Drawable drawable;

    public ImagePainter(Drawable drawable) {
        this.drawable = drawable;
    }

    public final long intrinsicSize() {
        int width = this.drawable.getIntrinsicWidth();
        int height = this.drawable.getIntrinsicHeight();
        if (width < 0 || height < 0) {
            return SizeOps.UNSPECIFIED;
        }
        return SizeOps.pack(width, height);
    }
}
