/*
 * Calls one of two view-model methods on the bound receiver, passing a String and a boolean
 * unboxed from the generic arguments.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument reference to a view-model method, chosen by opcode: 1 restoreFromBackupUri, 2
 * enableOrUpdateAppLock (whose raw result is boxed into a Result, as kotlin boxes an inline Result).
 */
public final class TwoArgReference extends FunctionReferenceBase implements Function2 {
    public final byte opcode;

    public TwoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        WatchlistViewModel viewModel = (WatchlistViewModel) this.receiver;
        String text = (String) first;
        boolean flag = ((Boolean) second).booleanValue();
        // Any opcode other than 1 takes the default branch; second must be a non-null Boolean,
        // because it is unboxed before the switch.
        switch (this.opcode) {
            case 1:
                viewModel.restoreFromBackupUri(text, flag);
                return Unit.INSTANCE;
            default:
                return new Result(viewModel.enableOrUpdateAppLock(text, flag));
        }
    }
}
