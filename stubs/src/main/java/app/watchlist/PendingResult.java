// Stand-in for the one-shot resume of a frame suspended in awaitResume: by the source's value or by the timeout, whichever comes first.
package app.watchlist;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingResult {
    public final Continuation continuation;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public PendingResult(Continuation continuation) {
        this.continuation = continuation;
    }

    public boolean resume(Object value) {
        if (!this.resumed.compareAndSet(false, true)) {
            return false;
        }
        this.continuation.resumeWith(value);
        return true;
    }
}
