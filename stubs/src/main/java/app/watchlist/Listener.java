// Stand-in for the kotlin class of the adapted reference `rects::add` (a one-argument function whose Boolean result is dropped).
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Listener extends FunctionReferenceBase implements Function1 {
    public Listener(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object element) {
        ((Buffer) this.receiver).add(element);
        return Unit.INSTANCE;
    }
}
