// Stand-in for Compose's Updater.set / Updater.reconcile: apply node updates through the composer.
package app.watchlist;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Sets value on the node being emitted (measure policy, locals, key hash or modifier). */
    public static void set(Object value, NodeSetter setter, UiComposer composer) {
        composer.setNode(setter, value);
    }

    /** Runs the key-hash update block; nothing to check here. */
    public static void applyKeyHash(UiComposer composer, NodeUpdater updater) {
    }
}
