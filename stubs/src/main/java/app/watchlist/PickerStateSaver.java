// Stand-in for material3's DatePickerState saver, save half: (scope, state) -> [selected, displayed month, first year, last year, display mode].
package app.watchlist;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class PickerStateSaver implements Function2 {
    /** The byte is the lambda's kind; every kind saves a DatePickerState. */
    public PickerStateSaver(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        DatePickerState state = (DatePickerState) value;
        return Arrays.asList(state.getSelectedDateMillis(), state.displayedMonthMillis.getValue(), Integer.valueOf(state.yearRange.first),
                Integer.valueOf(state.yearRange.last), Integer.valueOf(((DisplayMode) state.displayMode.getValue()).value));
    }
}
