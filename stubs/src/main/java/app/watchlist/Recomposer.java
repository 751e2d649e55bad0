// Stand-in for Compose's Recomposer: the parent of the compositions; recomposes each whole root when state was written.
package app.watchlist;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Recomposer {
    /** The recomposer of the main looper, parent of every ComposeViewContext by default. */
    public static final Recomposer MAIN = new Recomposer();

    private final CopyOnWriteArrayList<Composition> compositions = new CopyOnWriteArrayList<>();

    /**
     * Adds a composition. A process has one Application; compositions made under an earlier one
     * (left by a host that started the app again in the same process, as a test runner does) are
     * dropped, since nothing can show them any more.
     */
    public void register(Composition composition) {
        Object application = composition.application();
        for (Composition other : compositions) {
            if (other.application() != application) {
                compositions.remove(other);
            }
        }
        compositions.addIfAbsent(composition);
    }

    public void unregister(Composition composition) {
        compositions.remove(composition);
    }

    /** Runs one pass of every live composition; called on the main looper. */
    public void recomposeAll() {
        for (Composition composition : compositions) {
            composition.recompose();
        }
    }
}
