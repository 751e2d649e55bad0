// Stand-in for Compose's DisposableEffectResult: something to dispose.
package app.watchlist;

public interface Disposable {
    void dispose();
}
