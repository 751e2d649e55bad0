// Stand-in for androidx.core's window-appearance helpers: light navigation-bar (16) and light status-bar (8) appearance.
package app.watchlist;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowFlags {
    private WindowFlags() {
    }

    /** Sets or clears APPEARANCE_LIGHT_NAVIGATION_BARS (16); value is 16 or 0. */
    public static void setLightNavigationBars(Window window, int value) {
        apply(window, value, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    /** Sets or clears APPEARANCE_LIGHT_STATUS_BARS (8); value is 8 or 0. */
    public static void setLightStatusBars(Window window, int value) {
        apply(window, value, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Window window, int value, int appearanceMask, int legacyFlag) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(value & appearanceMask, appearanceMask);
                return;
            }
        }
        // Sets the legacy flag on every version below 30, unlike androidx, which skips status bars
        // below API 23 and navigation bars below 26.
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility((value & appearanceMask) != 0 ? flags | legacyFlag : flags & ~legacyFlag);
    }
}
