// Stand-in for an R8-merged holder: the outlined "set the key hash, then apply the node update" helper.
package app.watchlist;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void updateKeyHash(int keyHash, UiComposer composer, NodeSetter setter, UiComposer updateComposer, NodeUpdater updater) {
        NodeUpdates.set(Integer.valueOf(keyHash), setter, composer);
        NodeUpdates.applyKeyHash(updateComposer, updater);
    }
}
