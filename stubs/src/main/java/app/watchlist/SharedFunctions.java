// Stand-in for an R8-merged holder of unrelated statics (kotlinx flow helpers among them).
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedFunctions {
    private SharedFunctions() {
    }

    /**
     * kotlinx's withContextUndispatched: runs the block on this thread with the context's
     * thread-context elements in place, resuming the caller under that context.
     */
    public static Object withContextUndispatched(ElementChain context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        Object oldState = ThreadContexts.updateThreadContext(context, countOrElement);
        try {
            return block.invoke(value, new StackFrameContinuation(continuation, context));
        } finally {
            ThreadContexts.restoreThreadContext(context, oldState);
        }
    }

    /** Compose's AnnotatedString.toClipEntry: the text as a plain-text clip. */
    public static ClipContent toClipEntry(AnnotatedText text) {
        return new ClipContent(android.content.ClipData.newPlainText("plain text", text.text));
    }

    /** kotlinx's Flow.collect(action): collects the flow to its end; a null action drops the values. */
    public static Object collectAll(FlowSource source, ValueTransformer action, Continuation continuation) {
        return source.collect(action != null ? action : (value, next) -> Unit.INSTANCE, continuation);
    }
}
