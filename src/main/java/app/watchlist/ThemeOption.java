/*
 * Maps stored theme keys to options and picks light or dark colours for each.
 */
package app.watchlist;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Theme choice; key is what watchlist_theme.json stores.
 */
public enum ThemeOption {
    SYSTEM("system", "System"),
    LIGHT("light", "Light"),
    DARK("dark", "Dark");

    public final String key;
    public final String label;

    ThemeOption(String key, String label) {
        this.key = key;
        this.label = label;
    }

    /** This theme's colours; SYSTEM follows the device's night mode. */
    public final ThemeColors colors(Context context) {
        // && binds tighter than ||, so DARK is always dark. SYSTEM is dark only with a non-null
        // context whose night-mode bits read YES; a null context gives light.
        boolean dark = this == DARK || this == SYSTEM && context != null
                && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return dark ? ThemeColors.dark() : ThemeColors.light();
    }

    /** The option stored under key, or SYSTEM for an unknown or missing key. */
    public static ThemeOption fromKey(String key) {
        // Matching is exact and case-sensitive, so "Dark" or a null key falls through to SYSTEM.
        for (ThemeOption option : values()) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return SYSTEM;
    }
}
