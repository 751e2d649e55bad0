// Stand-in for kotlinx.coroutines.flow.internal.StackFrameContinuation: hands a resume on to the caller, under another context.
package app.watchlist;

public final class StackFrameContinuation implements Continuation, CoroutineFrame {
    public final Continuation continuation;
    public final ElementChain context;

    public StackFrameContinuation(Continuation continuation, ElementChain context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public ElementChain getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public CoroutineFrame getCallerFrame() {
        return this.continuation instanceof CoroutineFrame ? (CoroutineFrame) this.continuation : null;
    }
}
