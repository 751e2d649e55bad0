// Stand-in for the class whose suspending resumeSuspended(...) has SuspendingContinuation as its frame (the first commit shows no more of it).
package app.watchlist;

public final class SuspendOwner {
    public Object resumeSuspended(Object argument, ResumableContinuation continuation) {
        throw new UnsupportedOperationException("not yet: L5");
    }
}
