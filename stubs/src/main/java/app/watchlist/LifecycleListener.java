// Stand-in for androidx.lifecycle's LifecycleObserver: a marker interface for lifecycle callbacks.
package app.watchlist;

public interface LifecycleListener {
}
