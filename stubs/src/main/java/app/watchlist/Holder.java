// Stand-in for an object carrying an optional disposable registration.
package app.watchlist;

public final class Holder {
    public Disposable disposable;
}
