// Stand-in for a kotlin `suspend (T) -> Boolean`: answers a Boolean or COROUTINE_SUSPENDED.
package app.watchlist;

public interface SuspendPredicate {
    Object test(Object value, Continuation continuation);
}
