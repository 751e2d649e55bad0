// Stand-in for kotlin.jvm.functions.Function3: a three-argument function.
package app.watchlist;

public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
