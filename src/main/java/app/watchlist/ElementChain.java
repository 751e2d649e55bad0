package app.watchlist;

/**
 * Elements chain through then; createNode and bindTo take a ContextKey.
 */
public interface ElementChain {
    ElementChain bindTo(ContextKey key);

    ContextElement createNode(ContextKey key);

    ElementChain then(ElementChain other);

    Object foldIn(Object initial, Callback2 operation);
}
