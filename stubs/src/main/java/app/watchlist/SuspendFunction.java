// Stand-in for kotlin.jvm.functions.Function2: a two-argument function (composable and suspend lambdas).
package app.watchlist;

public interface SuspendFunction {
    Object invoke(Object first, Object second);
}
