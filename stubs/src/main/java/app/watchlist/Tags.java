// Stand-in for Compose UI's LocalDensity holder: the density of the host's display.
package app.watchlist;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Tags {
    /** LocalDensity; unless provided, the system display's density and font scale. */
    public static final CompositionKey adapter = new CompositionKey("LocalDensity", () -> {
        // Unprovided, this falls back to system metrics; Compose's LocalDensity throws.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Adapter(metrics.density, Resources.getSystem().getConfiguration().fontScale);
    });

    private Tags() {
    }
}
