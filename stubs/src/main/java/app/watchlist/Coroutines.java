// Stand-in for an R8-merged holder of unrelated statics (coroutine helpers and composition-local reads from modifier nodes).
package app.watchlist;

import kotlin.jvm.functions.Function2;

public final class Coroutines {
    /** Rounded.FirstPage, built by its first user. */
    public static VectorIcon firstPageIcon;

    private Coroutines() {
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf: the local's value where node is attached. */
    public static Object lookup(Node node, CompositionKey key) {
        return node.locals.read(key, node.composer);
    }

    /** kotlinx's coroutineScope: runs the block in a child job of the caller and waits for it and its children. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        CoroutineJob coroutine = new CoroutineJob(continuation.getContext(), continuation, CoroutineJob.SCOPED);
        coroutine.start(block, false);
        return coroutine.getResultOrSuspend();
    }

    /** kotlinx's CoroutineScope(context): the context as a scope, with a job added when it has none. */
    public static CoroutineScope scopeContext(ElementChain context) {
        if (context.get(CoroutineJob.KEY) == null) {
            context = new CoroutineJob(context, null, CoroutineJob.ROOT).getContext();
        }
        return new ContextScope(context);
    }
}
