// Stand-in for kotlinx.coroutines.DebugStringsKt.
package app.watchlist;

public abstract class DebugStrings {
    /** toDebugString: the continuation's own text, or its class name, with its hex address. */
    public static final String describe(Object continuation) {
        if (continuation instanceof DispatchingContinuation) {
            return continuation.toString();
        }
        String address = kotlinx.coroutines.DebugStringsKt.getHexAddress(continuation);
        try {
            return continuation + "@" + address;
        } catch (RuntimeException e) {
            return continuation.getClass().getName() + "@" + address;
        }
    }
}
