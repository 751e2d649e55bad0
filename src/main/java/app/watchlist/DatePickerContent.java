package app.watchlist;

/**
 * Body of the form's date-picker dialog: the picker over its state.
 */
public final class DatePickerContent implements TriFunction {
    public final DatePickerState pickerState;
    public final byte variant;

    public DatePickerContent(DatePickerState pickerState, byte variant) {
        this.pickerState = pickerState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("not yet: A8");
    }
}
