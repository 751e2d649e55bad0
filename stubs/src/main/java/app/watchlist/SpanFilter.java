// Stand-in for Kotlin lambdas merged into one class by kind: 0 keeps span-style items, 1 keeps the other annotation items, 2 is an empty rulers block.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpanFilter implements Function1 {
    public final byte kind;

    public SpanFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return arg instanceof StyleSpec;
            case 1:
                return !(arg instanceof StyleSpec);
            default:
                // A layout without rulers: nothing to provide.
                return Unit.INSTANCE;
        }
    }
}
