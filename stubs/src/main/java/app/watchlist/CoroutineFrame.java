// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame: a link in the chain of suspended frames.
package app.watchlist;

public interface CoroutineFrame {
    CoroutineFrame getCallerFrame();
}
