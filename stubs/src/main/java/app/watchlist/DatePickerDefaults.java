// Stand-in for material3's DatePickerDefaults: the default year range and display mode.
package app.watchlist;

public final class DatePickerDefaults {
    public static final IntRange yearRange = new IntRange(1900, 2100, 1);
    public static final DisplayMode displayMode = DisplayMode.PICKER;

    private DatePickerDefaults() {
    }
}
