package app.watchlist;

/**
 * Abstract base that only passes arity, receiver, owner, name, signature and flags to BoundReference.
 */
public abstract class FunctionReferenceBase extends BoundReference {

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
