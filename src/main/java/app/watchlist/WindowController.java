/*
 * Sets light or dark system bar appearance on the wrapped window. Each boolean becomes a
 * WindowInsetsController appearance flag, or 0 when false, and is handed to the matching
 * WindowFlags helper.
 */
package app.watchlist;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowController extends WindowControllerBase {

    public WindowController(Window window) {
        super(window);
    }

    /**
     * Passes APPEARANCE_LIGHT_NAVIGATION_BARS (16) or 0 to setLightNavigationBars;
     * setAppearanceLightStatusBars passes APPEARANCE_LIGHT_STATUS_BARS (8) or 0 to setLightStatusBars.
     */
    @Override // app.watchlist.WindowControllerBase
    public final void setAppearanceLightNavigationBars(boolean enabled) {
        int flags = enabled ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0;
        WindowFlags.setLightNavigationBars(this.window, flags);
    }

    @Override // app.watchlist.WindowControllerBase
    public final void setAppearanceLightStatusBars(boolean enabled) {
        int flags = enabled ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0;
        WindowFlags.setLightStatusBars(this.window, flags);
    }
}
