// Stand-in for an R8-merged holder of unrelated statics (kotlinx's launch, delay and Channel() among them).
package app.watchlist;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * kotlinx's launch: a new job, child of the scope's, whose body starts on the scope's
     * dispatcher (kotlinx's Default when the scope has none). Every start mask starts it at once.
     */
    public static WorkJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        ElementChain parent = scope.getCoroutineContext();
        if (context != null) {
            parent = ContextChain.of(parent.plus(context));
        }
        if (Dispatcher.in(parent) == null) {
            parent = ContextChain.of(parent.plus(Dispatchers.DEFAULT));
        }
        CoroutineJob job = new CoroutineJob(parent, null, CoroutineJob.LAUNCHED);
        job.start(block, true);
        return job;
    }

    /**
     * kotlinx's delay: resumes the caller after the time, through its dispatcher; a cancel of its
     * job resumes it at once with the cancellation.
     */
    public static Object delay(long millis, Continuation continuation) {
        if (millis <= 0) {
            return Unit.INSTANCE;
        }
        ElementChain context = continuation.getContext();
        WorkJob job = (WorkJob) context.get(CoroutineJob.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
        Scheduler scheduler = new Scheduler(Dispatcher.intercept(continuation));
        if (job != null) {
            scheduler.handle = job.invokeOnCompletion(true, true, scheduler);
        }
        Dispatcher dispatcher = Dispatcher.in(context);
        if (dispatcher == null) {
            dispatcher = Dispatcher.of(Dispatchers.DEFAULT);
        }
        dispatcher.schedule(new EventLoopTask(EventLoopRegistry.get(), System.nanoTime() + millis * 1000000L, scheduler), millis);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Compose's key-event to text-field command mapping (Android's default key mapping). */
    public static final KeyMapping keyMapper = new KeyMapping();

    /**
     * Compose's awaitEachGesture: runs the gesture block on the pointer-input scope again and
     * again, each run once the previous one has ended, until the caller's job is cancelled.
     */
    public static Object runOn(final WatchlistItems items, final PointerScopeTask task, Continuation continuation) {
        ResumableContinuation loop = new ResumableContinuation(continuation) {
            @Override
            public Object invokeSuspend(Object result) {
                Results.throwOnFailure(result);
                while (true) {
                    WorkJob job = (WorkJob) getContext().get(CoroutineJob.KEY);
                    if (job != null && !job.isActive()) {
                        throw job.getCancellationException();
                    }
                    if (task.invoke(items, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
            }
        };
        return loop.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) with its defaults mask:
     * only the capacity is used (a full channel refuses trySend).
     */
    public static FrameChannel createChannel(int capacity, int overflow, int mask) {
        // The overflow argument and the mask are ignored, unlike kotlinx, where a dropping
        // overflow policy makes trySend on a full channel succeed by dropping an element instead
        // of refusing.
        return new FrameChannel(capacity);
    }
}
