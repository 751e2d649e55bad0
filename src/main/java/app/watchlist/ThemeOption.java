package app.watchlist;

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

    /** The option stored under key, or SYSTEM for an unknown or missing key. */
    public static ThemeOption fromKey(String key) {
        for (ThemeOption option : values()) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return SYSTEM;
    }
}
