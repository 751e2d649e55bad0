// Stand-in for kotlin.coroutines.CoroutineContext.Key: the key of a context element.
package app.watchlist;

public final class ContextKey implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
