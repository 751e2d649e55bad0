// Stand-in for kotlinx.coroutines.internal.ContextScope: a scope that is just its context.
package app.watchlist;

public final class ContextScope implements CoroutineScope {
    public final ElementChain context;

    public ContextScope(ElementChain context) {
        this.context = context;
    }

    @Override
    public ElementChain getCoroutineContext() {
        return this.context;
    }

    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
