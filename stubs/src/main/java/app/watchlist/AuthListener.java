// Stand-in for kotlin.jvm.functions.Function0: a no-argument function, its invoke spelled current.
package app.watchlist;

public interface AuthListener {
    Object current();
}
