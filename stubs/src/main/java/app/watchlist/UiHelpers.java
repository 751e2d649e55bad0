// Stand-in for an R8-merged holder of Compose statics: rememberComposableLambda among them.
package app.watchlist;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** rememberComposableLambda(key, tracked, block): the lambda object kept in a slot, its block updated each pass. */
    public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
        Object value = composer.rememberedValue();
        ComposableLambda lambda;
        if (value instanceof ComposableLambda && ((ComposableLambda) value).key == key) {
            lambda = (ComposableLambda) value;
            lambda.block = block;
        } else {
            lambda = new ComposableLambda(key, block);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }
}
