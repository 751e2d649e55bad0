// Stand-in for Compose's PlatformMagnifierImpl (API 28): drives an android.widget.Magnifier; packed offsets hold two floats.
package app.watchlist;

import android.widget.Magnifier;

public final class PlatformMagnifier implements MagnifierHandle {
    public final Magnifier magnifier;

    public PlatformMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public final void show(long sourceCenter, long magnifierCenter, float zoom) {
        // Ignores magnifierCenter; Compose also passes a specified one to show.
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) sourceCenter));
    }

    @Override
    public final void updateContent() {
        this.magnifier.update();
    }

    @Override
    public final void dismiss() {
        this.magnifier.dismiss();
    }
}
