/*
 * Static helper that always throws IllegalStateException with the given message.
 */
package app.watchlist;

public abstract class ErrorThrower {
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
