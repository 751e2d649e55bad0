package app.watchlist;

import app.watchlist.xp;

/**
 * Implementations receive the value together with an xp continuation argument.
 */
public interface ValueTransformer {
    public Object apply(Object value, xp continuation);
}
