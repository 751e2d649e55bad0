// Stand-in for the class whose suspending call(long) has SuspendingCallWrapper as its frame (the first commit shows no more of it).
package app.watchlist;

public final class SuspendTarget {
    public Object call(long token, ResumableContinuation continuation) {
        throw new UnsupportedOperationException("not yet: L5");
    }
}
