// Stand-in for kotlin.jvm.internal.FunctionReference: a callable reference bound to its receiver.
package app.watchlist;

public abstract class BoundReference extends kotlin.jvm.internal.FunctionReference implements ReferenceFunction {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
