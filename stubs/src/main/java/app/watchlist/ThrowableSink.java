// Stand-in for the receiver of a (Throwable) -> Unit function reference.
package app.watchlist;

public interface ThrowableSink {
    void accept(Throwable error);
}
