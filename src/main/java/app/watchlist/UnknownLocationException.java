/*
 * Carries no message or cause; it only marks that no branch matched.
 */
package app.watchlist;

/**
 * A backup folder the writer has no branch for (kotlin's exhaustive-when failure).
 */
public final class UnknownLocationException extends kotlin.NoWhenBranchMatchedException {
    public UnknownLocationException() {
        super();
    }
}
