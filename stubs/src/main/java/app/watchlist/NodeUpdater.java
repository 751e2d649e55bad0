// Stand-in for a one-argument node update block given to Compose's Updater.reconcile (the key-hash assertion hook).
package app.watchlist;

public final class NodeUpdater {
    NodeUpdater() {
    }
}
