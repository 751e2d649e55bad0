// Stand-in for an R8-merged class: Compose's ScrollCaptureCandidate, and a suspend-lambda class (kind 16 a scope body, kind 23 a flow emit).
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Entry extends SuspendLambda implements Function2 {
    public final byte kind;
    /** Kind 16: the tasks (suspend blocks) to launch in the scope; kind 23: the downstream collector (a ValueTransformer). */
    public final Object captured;
    /** The argument given to create: the scope (kind 16) or the value to emit (kind 23). */
    public Object argument;
    public boolean started;

    public final LayoutCoordinator node;
    public final int depth;
    /** The candidate's viewport bounds in the window. */
    public final IntRect bounds;
    /** The candidate's layout coordinates. */
    public final Hint geometry;

    /** A scroll-capture candidate. */
    public Entry(LayoutCoordinator node, int depth, IntRect bounds, Hint geometry) {
        super(2, null);
        this.kind = 0;
        this.captured = null;
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.geometry = geometry;
    }

    /** A suspend lambda of the given kind capturing one value. */
    public Entry(Object captured, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
        this.node = null;
        this.depth = 0;
        this.bounds = null;
        this.geometry = null;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        Entry copy = new Entry(captured, completion, kind);
        copy.argument = value;
        return copy;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return ((Entry) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        switch (kind) {
            case 23: {
                // { value -> downstream.emit(value) }
                Object outcome = ((ValueTransformer) captured).apply(argument, this);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            }
            case 16: {
                // coroutineScope { tasks.forEach { launch { it() } } }: the scope waits for every child.
                CoroutineScope scope = (CoroutineScope) argument;
                if (captured instanceof Iterable) {
                    for (Object task : (Iterable<?>) captured) {
                        CoroutineBuilders.launch(scope, null, (Function2) task, 3);
                    }
                } else if (captured != null) {
                    CoroutineBuilders.launch(scope, null, (Function2) captured, 3);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("a scroll-capture candidate is not a lambda");
        }
    }
}
