package app.watchlist;

import kotlin.jvm.internal.FunctionReference;

/**
 * Abstract base that only passes arity, receiver, owner, name, signature and flags to
 * FunctionReference.
 */
public abstract class FunctionReferenceBase extends FunctionReference {

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
