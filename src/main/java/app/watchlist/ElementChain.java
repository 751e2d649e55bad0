/*
 * Coroutine context that binds to keys, builds job nodes, and chains.
 */
package app.watchlist;

public interface ElementChain extends kotlin.coroutines.CoroutineContext {
    ElementChain bindTo(ContextKey key);

    JobElement createNode(ContextKey key);

    ElementChain then(ElementChain other);
}
