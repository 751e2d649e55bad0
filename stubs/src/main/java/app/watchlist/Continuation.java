// Stand-in for kotlin.coroutines.Continuation<Object>, with its context seen as an ElementChain.
package app.watchlist;

public interface Continuation {
    ElementChain getContext();

    /** Resumes with a value, or with a kotlin.Result failure (see kotlin.ResultKt.createFailure). */
    void resumeWith(Object result);
}
