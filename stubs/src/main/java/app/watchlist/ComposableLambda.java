// Stand-in for Compose's ComposableLambdaImpl: a remembered composable lambda that runs its block inside a group of its own key.
package app.watchlist;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambda implements Function2, Function3, Function4 {
    public final int key;
    /** The lambda object: a (composer, changed), (scope, composer, changed) or (scope, item, composer, changed) function. */
    public Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** Content with no receiver: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startGroup(key);
        Object result = call(block, null, c, ((Integer) changed).intValue());
        c.endNode(false);
        return result;
    }

    /** Content with a scope receiver: (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startGroup(key);
        Object result = call(block, scope, c, ((Integer) changed).intValue());
        c.endNode(false);
        return result;
    }

    /** Content with a scope and one item: (scope, item, composer, changed). */
    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startGroup(key);
        Object result;
        if (block instanceof Function4) {
            result = ((Function4) block).invoke(scope, item, c, changed);
        } else {
            result = call(block, scope, c, ((Integer) changed).intValue());
        }
        c.endNode(false);
        return result;
    }

    /**
     * Runs any composable content object: a (composer, changed) function, or a (scope, composer,
     * changed) function given scope (null when the caller has none).
     */
    public static Object call(Object content, Object scope, UiComposer composer, int changed) {
        Integer flags = Integer.valueOf(changed);
        if (content instanceof ComposableLambda) {
            ComposableLambda lambda = (ComposableLambda) content;
            return scope == null && !(lambda.block instanceof Function3) ? lambda.invoke(composer, flags) : lambda.invoke(scope, composer, flags);
        }
        if (content instanceof Function3 && (scope != null || !(content instanceof Function2))) {
            return ((Function3) content).invoke(scope, composer, flags);
        }
        if (content instanceof Function2) {
            return ((Function2) content).invoke(composer, flags);
        }
        if (content instanceof Function3) {
            return ((Function3) content).invoke(scope, composer, flags);
        }
        if (content instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) content).invoke(composer, flags);
        }
        if (content instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, flags);
        }
        throw new IllegalArgumentException("not composable content: " + content);
    }
}
