package app.watchlist;

/**
 * Implementations receive the value together with a Continuation argument.
 */
public interface ValueTransformer {
    public Object apply(Object value, Continuation continuation);
}
