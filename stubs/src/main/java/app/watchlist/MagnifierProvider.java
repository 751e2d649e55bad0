// Stand-in for Compose's PlatformMagnifierFactory: makes platform magnifiers and says whether they can change zoom.
package app.watchlist;

import android.view.View;

public interface MagnifierProvider {
    MagnifierHandle create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Adapter density, float initialZoom);

    boolean isSupported();
}
