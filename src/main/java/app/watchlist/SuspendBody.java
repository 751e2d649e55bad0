/*
 * Two entry points: start with a scope and continuation, or resume with a result.
 */
package app.watchlist;

public interface SuspendBody {
    Object invokeWith(Object scope, Continuation continuation);

    Object runSuspend(Object result);
}
