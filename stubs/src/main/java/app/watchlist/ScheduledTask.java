// Stand-in for a suspending task: execute runs it and answers its result or COROUTINE_SUSPENDED.
package app.watchlist;

public interface ScheduledTask {
    Object execute(Continuation continuation);
}
