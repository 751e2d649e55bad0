package app.watchlist;

/**
 * Composable bodies of the form. Kind 3 is the date-picker dialog's confirm button ("Select"),
 * which writes the picked date; kind 4 composes WatchlistEntryContent again with the arguments it
 * was given (its restart block).
 */
public final class ComposableBlock implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final byte kind;

    public ComposableBlock(DatePickerState pickerState, ObservedState watchDateState, MutableState datePickerState, byte kind) {
        this.first = pickerState;
        this.second = watchDateState;
        this.third = datePickerState;
        this.flags = 0;
        this.kind = kind;
    }

    public ComposableBlock(TrackedShow show, AuthListener onCancel, MessageSink onSave, int flags, byte kind) {
        this.first = show;
        this.second = onCancel;
        this.third = onSave;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 3:
                throw new UnsupportedOperationException("not yet: A8");
            default:
                WatchlistDialogs.WatchlistEntryContent((TrackedShow) this.first, (AuthListener) this.second, (MessageSink) this.third,
                        (UiComposer) composer, BaseState.changedFlags(this.flags | 1));
                return Unit.instance;
        }
    }
}
