/*
 * A click handler that first clears the view model's trackedShow and then shows a tab on the host.
 * It opens an empty form for variant 0 and the list for any other variant.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action that needs the view model and the navigation host. Variant 0 opens an
 * empty add form; variant 1 cancels editing and returns to the list.
 */
public final class HostAction implements Function0 {
    public final WatchlistViewModel viewModel;
    public final ScreenHost host;
    public final byte variant;

    public HostAction(WatchlistViewModel viewModel, ScreenHost host, byte variant) {
        this.viewModel = viewModel;
        this.host = host;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The entry is cleared before the form is shown, so the form finds no show and
                // opens for a new one.
                this.viewModel.trackedShow.setValue(null);
                this.host.show(WatchlistTab.FORM);
                break;
            // This branch handles every variant other than 0.
            default:
                // Clearing the entry before going back drops the one being edited, so it is not
                // reused the next time the form opens.
                this.viewModel.trackedShow.setValue(null);
                this.host.show(WatchlistTab.LIST);
                break;
        }
        return Unit.INSTANCE;
    }
}
