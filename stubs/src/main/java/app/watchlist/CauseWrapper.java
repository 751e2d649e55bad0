// Stand-in for kotlinx.coroutines.CompletedExceptionally: the state of a resume with an exception.
package app.watchlist;

public final class CauseWrapper extends kotlinx.coroutines.CompletedExceptionally {
    public CauseWrapper(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
