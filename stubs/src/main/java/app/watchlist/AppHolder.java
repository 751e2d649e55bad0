// Stand-in for Compose UI's AndroidUiDispatcher.Main: the (lazily made) coroutine context of the main looper.
package app.watchlist;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppHolder {
    public static final Lazy<ElementChain> contextFlow = LazyKt.lazy(() -> ContextChain.of(Dispatchers.MAIN));

    private AppHolder() {
    }
}
