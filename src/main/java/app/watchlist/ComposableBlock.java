/*
 * Backs two kinds of composable through one class: kind tells which meaning the three Object
 * fields have. Kind 3 holds the date picker state, the watch-date state and the dialog-visibility
 * state. Its composable draws the "Select" button and passes this object as the click, and the
 * click is the Function0 invoke. Every other kind holds a show and the cancel and save callbacks,
 * and recomposes WatchlistEntryContent with them.
 */
package app.watchlist;

import java.time.Instant;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies of the form. Kind 3 is the date-picker dialog's confirm button ("Select"),
 * which writes the picked date; kind 4 composes WatchlistEntryContent again with the arguments it
 * was given (its restart block).
 */
public final class ComposableBlock implements Function2, Function0 {
    /**
     * For kind 3 this is the DatePickerState. Otherwise it is the TrackedShow.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed flags that restart calls pass on. The kind-3 constructor sets them to 0 because its
     * body never reads them.
     */
    public final int flags;
    public final byte kind;

    public ComposableBlock(DatePickerState pickerState, ObservedState watchDateState, MutableState datePickerState, byte kind) {
        this.first = pickerState;
        this.second = watchDateState;
        this.third = datePickerState;
        this.flags = 0;
        this.kind = kind;
    }

    public ComposableBlock(TrackedShow show, Function0 onCancel, Function1 onSave, int flags, byte kind) {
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
                // "Select" is enabled once a day is picked.
                Controls.textButton(this, null, ((DatePickerState) this.first).getSelectedDateMillis() != null, new ActionComposables((byte) 4), (UiComposer) composer);
                return Unit.INSTANCE;
            // This branch runs for every kind that is not 3, not just kind 4.
            default:
                // The saved flags go through BaseState.changedFlags with bit 0 set. The captured
                // show and callbacks are passed unchanged, so a restart repeats the first call.
                WatchlistDialogs.WatchlistEntryContent((TrackedShow) this.first, (Function0) this.second, (Function1) this.third,
                        (UiComposer) composer, BaseState.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /** Kind 3's click: the picked day (a UTC midnight) becomes the watch date, and the picker closes. */
    @Override
    public final Object invoke() {
        // The picker stores days as UTC midnights. For example, 1709596800000 maps through UTC to
        // 2024-03-05 and is written in FORMATTER's form as "2024-03-05".
        Long picked = ((DatePickerState) this.first).getSelectedDateMillis();
        // With no day picked the watch date stays as it was, but the dialog below still closes.
        if (picked != null) {
            ((MutableState) this.second).setValue(Instant.ofEpochMilli(picked).atZone(ZoneOffset.UTC).toLocalDate().format(DateValidator.FORMATTER));
        }
        ((MutableState) this.third).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
