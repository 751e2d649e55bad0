// Stand-in for kotlinx.coroutines.DisposableHandle: a registration that can be undone.
package app.watchlist;

public interface DisposableHandle {
    void dispose();
}
