// Stand-in for kotlin.jvm.functions.Function1: a one-argument function.
package app.watchlist;

public interface MessageSink {
    Object invoke(Object arg);
}
