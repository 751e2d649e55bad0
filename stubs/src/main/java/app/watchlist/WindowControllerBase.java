// Stand-in for androidx.core's WindowInsetsControllerCompat implementation base: the window whose bar appearance it sets.
package app.watchlist;

import android.view.Window;

public abstract class WindowControllerBase {
    public final Window window;

    public WindowControllerBase(Window window) {
        this.window = window;
    }

    /** Light navigation-bar appearance. */
    public abstract void setAppearanceLightNavigationBars(boolean enabled);

    /** Light status-bar appearance. */
    public abstract void setAppearanceLightStatusBars(boolean enabled);
}
