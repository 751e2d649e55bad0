// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: a suspended frame that re-enters invokeSuspend on resume.
package app.watchlist;

public abstract class ResumableContinuation implements Continuation, CoroutineFrame {
    public final Continuation completion;
    private Continuation intercepted;

    public ResumableContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public ElementChain getContext() {
        return this.completion == null ? ContextChain.EMPTY : this.completion.getContext();
    }

    @Override
    public CoroutineFrame getCallerFrame() {
        return this.completion instanceof CoroutineFrame ? (CoroutineFrame) this.completion : null;
    }

    /**
     * This frame wrapped so that a resume goes through the dispatcher of its context.
     */
    public final Continuation intercepted() {
        Continuation wrapped = this.intercepted;
        if (wrapped == null) {
            Dispatcher dispatcher = Dispatcher.in(getContext());
            wrapped = dispatcher == null ? this : new DispatchingContinuation(dispatcher, this);
            this.intercepted = wrapped;
        }
        return wrapped;
    }

    /**
     * Runs the body again with the result, then hands its outcome on up the chain of frames, as
     * kotlin's BaseContinuationImpl does.
     */
    @Override
    public final void resumeWith(Object result) {
        ResumableContinuation current = this;
        Object param = result;
        while (true) {
            Continuation completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable thrown) {
                outcome = kotlin.ResultKt.createFailure(thrown);
            }
            if (completion instanceof ResumableContinuation) {
                current = (ResumableContinuation) completion;
                param = outcome;
            } else {
                if (completion != null) {
                    completion.resumeWith(outcome);
                } else {
                    // Nobody waits for this body: a failure is not dropped silently.
                    Results.throwOnFailure(outcome);
                }
                return;
            }
        }
    }

    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
