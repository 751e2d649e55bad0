// Stand-in for material3's rememberDatePickerState initializer lambda: makes the DatePickerState from its initial values.
package app.watchlist;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class PickerStateFactory implements Function0 {
    public final Long selectedDateMillis;
    public final Long displayedMonthMillis;
    public final IntRange yearRange;
    public final DisplayMode displayMode;
    public final Locale locale;

    /** The byte is the lambda's kind; every kind makes a DatePickerState. */
    public PickerStateFactory(Long selectedDateMillis, Long displayedMonthMillis, IntRange yearRange, DisplayMode displayMode, Locale locale,
            byte kind) {
        this.selectedDateMillis = selectedDateMillis;
        this.displayedMonthMillis = displayedMonthMillis;
        this.yearRange = yearRange;
        this.displayMode = displayMode;
        this.locale = locale;
    }

    @Override
    public Object invoke() {
        return new DatePickerState(selectedDateMillis, displayedMonthMillis, yearRange, displayMode, locale);
    }
}
