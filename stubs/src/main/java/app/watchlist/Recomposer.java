// Stand-in for Compose's Recomposer: the parent of the compositions; recomposes each whole root when state was written.
package app.watchlist;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Recomposer {
    /** The recomposer of the main looper, parent of every ComposeViewContext by default. */
    public static final Recomposer MAIN = new Recomposer();

    private final CopyOnWriteArrayList<Composition> compositions = new CopyOnWriteArrayList<>();

    public void register(Composition composition) {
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
