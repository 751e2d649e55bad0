// Stand-in for kotlinx.coroutines.CoroutineScope, with its context seen as an ElementChain.
package app.watchlist;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    @Override
    ElementChain getCoroutineContext();
}
