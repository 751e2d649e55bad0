package app.watchlist;

/**
 * Implementations receive the value together with an xp continuation argument.
 */
public interface ValueTransformer {
    public Object apply(Object value, Continuation continuation);
}
