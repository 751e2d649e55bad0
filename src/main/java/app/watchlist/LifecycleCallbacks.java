/*
 * Empty default onStart, onStop and onDestroy let implementers override only some of them.
 */
package app.watchlist;

public interface LifecycleCallbacks extends LifecycleListener {

    default void onStart() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
