// Stand-in for material3's DatePickerState: the selected day and the displayed month (UTC midnight millis), the year range and the display mode.
package app.watchlist;

import java.util.Locale;

public final class DatePickerState {
    /** Long or null. */
    public final MutableState selectedDateMillis;
    /** Long: the first day of the displayed month. */
    public final MutableState displayedMonthMillis;
    public final IntRange yearRange;
    /** DisplayMode. */
    public final MutableState displayMode;
    public final Locale locale;

    public DatePickerState(Long selectedDateMillis, Long displayedMonthMillis, IntRange yearRange, DisplayMode displayMode, Locale locale) {
        this.selectedDateMillis = States.stateOf(selectedDateMillis);
        long month = displayedMonthMillis != null ? displayedMonthMillis.longValue()
                : selectedDateMillis != null ? selectedDateMillis.longValue() : System.currentTimeMillis();
        this.displayedMonthMillis = States.stateOf(Long.valueOf(monthStart(month)));
        this.yearRange = yearRange;
        this.displayMode = States.stateOf(displayMode);
        this.locale = locale;
    }

    public Long getSelectedDateMillis() {
        return (Long) selectedDateMillis.getValue();
    }

    /** Selects the day of utcMillis (at UTC midnight) and shows its month. */
    public void setSelectedDateMillis(Long utcMillis) {
        if (utcMillis == null) {
            selectedDateMillis.setValue(null);
            return;
        }
        // Unlike material3's DatePickerState, which throws IllegalArgumentException for a selected
        // date whose year lies outside yearRange, this stub has no year-range check.
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(utcMillis.longValue()).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        selectedDateMillis.setValue(Long.valueOf(day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()));
        displayedMonthMillis.setValue(Long.valueOf(monthStart(utcMillis.longValue())));
    }

    private static long monthStart(long utcMillis) {
        return java.time.Instant.ofEpochMilli(utcMillis).atZone(java.time.ZoneOffset.UTC).toLocalDate().withDayOfMonth(1)
                .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
    }
}
