// Stand-in for kotlinx's CoroutineScope(context) factory.
package app.watchlist;

public final class CLView {
    private CLView() {
    }

    public static CoroutineScope scopeOf(ElementChain context) {
        return new ContextScope(context);
    }
}
