// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: the base of suspend lambdas (create a copy, then run its body).
package app.watchlist;

public abstract class SuspendLambda extends ResumableContinuation {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public String toString() {
        return "SuspendLambda(" + getClass().getName() + ")";
    }
}
