package app.watchlist;

public interface SuspendBody {
    Object invokeWith(Object obj, Continuation continuation);

    Object runSuspend(Object obj);
}
