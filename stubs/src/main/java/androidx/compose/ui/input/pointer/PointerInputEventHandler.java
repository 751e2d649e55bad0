// Stand-in for Compose's PointerInputEventHandler: the suspend block a pointer-input modifier runs on its pointer-input scope.
package androidx.compose.ui.input.pointer;

import app.watchlist.Continuation;
import app.watchlist.WatchlistItems;

public interface PointerInputEventHandler {
    Object invoke(WatchlistItems scope, Continuation continuation);
}
