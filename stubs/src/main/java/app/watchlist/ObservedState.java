// Stand-in for Compose's State<T>: a value read during composition.
package app.watchlist;

public interface ObservedState {
    Object getValue();
}
