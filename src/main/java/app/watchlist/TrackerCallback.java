/*
 * Forwards each callback argument, cast to String, to WatchlistViewModel.messageShown and returns
 * Unit.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shell's message callback: told that a message has been shown, so the view model drops it.
 */
public final class TrackerCallback implements Function1 {
    public final WatchlistViewModel viewModel;
    public final byte variant;

    public TrackerCallback(WatchlistViewModel viewModel, byte variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object message) {
        // A non-String argument fails the cast with ClassCastException; a null passes through.
        this.viewModel.messageShown((String) message);
        return Unit.INSTANCE;
    }
}
