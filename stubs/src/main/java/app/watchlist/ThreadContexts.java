// Stand-in for kotlinx.coroutines.internal.ThreadContextKt: swaps a context's thread-context elements in and out.
package app.watchlist;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public abstract class ThreadContexts {
    /**
     * The fold that counts a context's thread-context elements: 0 for none, the element itself
     * for one, else their number.
     */
    public static final Function2<Object, CoroutineContext.Element, Object> COUNT_ALL = (countOrElement, element) -> {
        if (!(element instanceof ThreadContextElement)) {
            return countOrElement;
        }
        int count = countOrElement instanceof Integer ? (Integer) countOrElement : 1;
        return count == 0 ? element : (Object) (count + 1);
    };

    public static final Object updateThreadContext(ElementChain context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static final void restoreThreadContext(ElementChain context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
