/*
 * Runs one of two actions on a TrackedShow passed as the single argument, picked by variant.
 * Variant 0 puts the show into viewModel.trackedShow, then switches host to the FORM tab. Any
 * other variant launches a WatchlistSaver in the view model's scope, passing this object as its
 * SaveListener, so onSaved later switches host back to LIST.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-entry action that needs the view model and the navigation host. Variant 0 opens the entry
 * in the edit form; variant 1 saves the form's entry and, once saved, returns to the list.
 */
public final class HostItemAction implements Function1, SaveListener {
    public final WatchlistViewModel viewModel;
    public final ScreenHost host;
    public final byte variant;

    public HostItemAction(WatchlistViewModel viewModel, ScreenHost host, byte variant) {
        this.viewModel = viewModel;
        this.host = host;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        TrackedShow show = (TrackedShow) arg;
        switch (this.variant) {
            case 0:
                // Set before the tab switch, so the entry is already in place when the FORM tab is
                // shown.
                this.viewModel.trackedShow.setValue(show);
                this.host.show(WatchlistTab.FORM);
                break;
            default:
                // Every variant other than 0 takes this path; this object is passed to the saver
                // as the listener whose onSaved returns to the list.
                CoroutineBuilders.launch(this.viewModel.scope, null, new WatchlistSaver(show, this.viewModel, this, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onSaved() {
        this.host.show(WatchlistTab.LIST);
    }
}
