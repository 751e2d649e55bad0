// Stand-in for kotlin.jvm.functions.Function4: a four-argument function.
package app.watchlist;

public interface Callback4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
