// Stand-in for material3's DatePickerState saver, restore half: the saved list back to a DatePickerState in the given locale.
package app.watchlist;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class PickerStateRestorer implements Function1 {
    public final DisplayMode displayMode;
    public final Locale locale;

    /** The byte is the lambda's kind; every kind restores a DatePickerState. */
    public PickerStateRestorer(DisplayMode displayMode, Locale locale, byte kind) {
        this.displayMode = displayMode;
        this.locale = locale;
    }

    @Override
    public Object invoke(Object value) {
        List saved = (List) value;
        IntRange years = new IntRange(((Integer) saved.get(2)).intValue(), ((Integer) saved.get(3)).intValue(), 1);
        return new DatePickerState((Long) saved.get(0), (Long) saved.get(1), years, DisplayMode.of(((Integer) saved.get(4)).intValue()), locale);
    }
}
