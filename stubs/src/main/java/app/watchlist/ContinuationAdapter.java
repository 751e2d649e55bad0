// Stand-in for the step between this runtime's Continuation and kotlin's, so Kotlin suspend code (kotlinx's withContext) can resume a frame of this runtime.
package app.watchlist;

public final class ContinuationAdapter implements kotlin.coroutines.Continuation<Object> {
    public final Continuation continuation;

    public ContinuationAdapter(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public ElementChain getContext() {
        return this.continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }

    public String toString() {
        return this.continuation.toString();
    }
}
