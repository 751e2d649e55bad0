package app.watchlist;

import android.view.Window;

public final class WindowController extends WindowControllerBase {

    public WindowController(Window window) {
        super(window);
    }

    /**
     * Passes 16 or 0 to setFlags. setFlagTwo passes 8 or 0 to setExtraFlags.
     */
    @Override // app.watchlist.WindowControllerBase
    public final void setFlagOne(boolean enabled) {
        int flags = enabled ? 16 : 0;
        WindowFlags.setFlags(this.window, flags);
    }

    @Override // app.watchlist.WindowControllerBase
    public final void setFlagTwo(boolean enabled) {
        int flags = enabled ? 8 : 0;
        WindowFlags.setExtraFlags(this.window, flags);
    }
}
