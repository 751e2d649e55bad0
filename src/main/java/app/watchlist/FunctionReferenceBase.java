package app.watchlist;

/**
 * Abstract base that only passes receiver, owner, name, signature and flags to BoundReference.
 */
public abstract class FunctionReferenceBase extends BoundReference {

    public FunctionReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
