/*
 * Calls one no-argument WatchlistViewModel method on the receiver, picked by opcode, and returns
 * Unit.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument reference to a view-model method, chosen by opcode: 4 clearStoredCache, 5
 * clearAllWatchlistData, 6 disableAppLock, 7 lockAppIfEnabled.
 */
public final class NoArgReference extends FunctionReferenceBase implements Function0 {
    public final byte opcode;

    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke() {
        // The receiver must be a WatchlistViewModel; anything else fails at this cast.
        WatchlistViewModel viewModel = (WatchlistViewModel) this.receiver;
        switch (this.opcode) {
            case 4:
                viewModel.clearStoredCache();
                break;
            case 5:
                viewModel.clearAllWatchlistData();
                break;
            case 6:
                viewModel.disableAppLock();
                break;
            // Any opcode other than 4, 5 or 6, including one never listed, runs lockAppIfEnabled.
            default:
                viewModel.lockAppIfEnabled();
                break;
        }
        return Unit.INSTANCE;
    }
}
