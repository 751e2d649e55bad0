// Stand-in for a @Composable () -> Unit content lambda: wraps a (composer, changed) function.
package app.watchlist;

public final class ComposableContent {
    /** A (composer, changed) function, or a (scope, composer, changed) one called with no scope. */
    public final Object block;

    public ComposableContent(Object block) {
        this.block = block;
    }

    public void render(UiComposer composer) {
        ComposableLambda.call(block, null, composer, 0);
    }
}
