// Stand-in for kotlin's CombinedContext seen as an ElementChain: wraps any kotlin CoroutineContext.
package app.watchlist;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextChain implements ElementChain {
    public static final ContextChain EMPTY = new ContextChain(EmptyCoroutineContext.INSTANCE);
    public final CoroutineContext context;

    private ContextChain(CoroutineContext context) {
        this.context = context;
    }

    public static ElementChain of(CoroutineContext context) {
        return context instanceof ElementChain ? (ElementChain) context : new ContextChain(context);
    }

    private static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof ContextChain ? ((ContextChain) context).context : context;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return of(this.context.plus(unwrap(other)));
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return of(this.context.minusKey(key));
    }

    @Override
    public ElementChain bindTo(ContextKey key) {
        return of(this.context.minusKey(key));
    }

    @Override
    public JobElement createNode(ContextKey key) {
        CoroutineContext.Element element = this.context.get(key);
        return element instanceof JobElement ? (JobElement) element : null;
    }

    @Override
    public ElementChain then(ElementChain other) {
        return of(this.context.plus(unwrap(other)));
    }

    public boolean equals(Object other) {
        return other instanceof ContextChain && this.context.equals(((ContextChain) other).context);
    }

    public int hashCode() {
        return this.context.hashCode();
    }

    public String toString() {
        return this.context.toString();
    }
}
