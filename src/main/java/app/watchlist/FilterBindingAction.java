/*
 * Captures the eight arguments of WatchlistViews.filterBinding and replays them each time it is
 * called with a UiComposer, returning Unit.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterBindingAction implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 listener;
    public final boolean checked;
    public final boolean selected;
    public final boolean expanded;
    public final String label;
    public final ThemeColors state;

    public FilterBindingAction(String text, boolean enabled, Function0 listener, boolean checked, boolean selected, boolean expanded, String label, ThemeColors state, int flags) {
        super();
        this.text = text;
        this.enabled = enabled;
        this.listener = listener;
        this.checked = checked;
        this.selected = selected;
        this.expanded = expanded;
        this.label = label;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        // The scope must be a UiComposer and changed must be a Number, otherwise the casts throw
        // ClassCastException before anything is drawn.
        UiComposer composer = (UiComposer) scope;
        ((Number) changed).intValue();
        // The flags passed on always come from BaseState.changedFlags(49), whatever the incoming
        // changed value is.
        int updatedFlags = BaseState.changedFlags(49);
        // The captured values pass through in constructor order, with the composer and
        // updatedFlags last, so a field reorder must be matched by the call.
        WatchlistViews.filterBinding(text, enabled, listener, checked, selected, expanded, label, state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
