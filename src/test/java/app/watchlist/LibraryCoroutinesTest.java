package app.watchlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L5: dispatched and undispatched resumes, suspended frames, delayed tasks, job-slot swap, snapshot observers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCoroutinesTest {
    static final Object UNSET = "unset";

    /** A coroutine body that makes one suspending call and keeps what it returns (or throws) in out[0]. */
    static final class Call extends SuspendLambda implements SuspendFunction {
        final Function<Continuation, Object> call;
        final Object[] out;
        boolean started;

        Call(Function<Continuation, Object> call, Object[] out, Continuation completion) {
            super(2, completion);
            this.call = call;
            this.out = out;
            out[0] = UNSET;
        }

        @Override
        public Continuation create(Object scope, Continuation completion) {
            return new Call(call, out, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Call) create(scope, (Continuation) completion)).invokeSuspend(Unit.instance);
        }

        @Override
        public Object invokeSuspend(Object result) {
            try {
                Results.throwOnFailure(result);
                if (!started) {
                    started = true;
                    result = call.apply(this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                out[0] = result;
            } catch (Throwable thrown) {
                out[0] = thrown;
            }
            return Unit.instance;
        }
    }

    /** The top of a chain of frames: keeps what it is resumed with. */
    static class Sink implements Continuation {
        final ElementChain context;
        final List<Object> got = new ArrayList<>();

        Sink(ElementChain context) {
            this.context = context;
        }

        @Override
        public ElementChain getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            got.add(result);
        }
    }

    static ResumableContinuation frame(Continuation completion) {
        return new ResumableContinuation(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    static CoroutineJob mainScope() {
        return new CoroutineJob(ContextChain.of(Dispatchers.MAIN), null, CoroutineJob.SUPERVISOR);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void dispatchedResumeWaitsForTheLooper() {
        PendingSource source = new PendingSource();
        Object[] out = new Object[1];
        CoroutineBuilders.launch(mainScope(), null, new Call(c -> AppSupport.awaitResume(source, 1000L, c), out, null), 3);
        idle(0);
        assertSame(UNSET, out[0]);
        source.complete("value");
        assertSame(UNSET, out[0]);
        idle(0);
        assertEquals("value", out[0]);
        idle(1000);
        assertEquals("value", out[0]);
    }

    @Test
    public void awaitResumeTimesOutOrAnswersAtOnce() {
        PendingSource source = new PendingSource();
        Object[] out = new Object[1];
        CoroutineBuilders.launch(mainScope(), null, new Call(c -> AppSupport.awaitResume(source, 100L, c), out, null), 3);
        idle(99);
        assertSame(UNSET, out[0]);
        idle(1);
        assertNull(out[0]);
        source.complete("late");
        assertNull(out[0]);
        Sink sink = new Sink(ContextChain.EMPTY);
        assertEquals("late", AppSupport.awaitResume(source, 0L, sink));
        assertNull(AppSupport.awaitResume(new PendingSource(), 0L, sink));
    }

    @Test
    public void undispatchedResumeRunsInPlaceAndQueuesNestedOnes() {
        ElementChain unconfined = ContextChain.of(kotlinx.coroutines.Dispatchers.getUnconfined());
        List<String> order = new ArrayList<>();
        SuspendOwner inner = new SuspendOwner();
        Sink innerSink = new Sink(unconfined) {
            @Override
            public void resumeWith(Object result) {
                order.add("inner " + result);
            }
        };
        Sink outerSink = new Sink(unconfined) {
            @Override
            public void resumeWith(Object result) {
                order.add("outer " + result);
                inner.resume("b");
                order.add("outer end");
            }
        };
        SuspendOwner outer = new SuspendOwner();
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, outer.resumeSuspended("x", frame(outerSink)));
        inner.resumeSuspended("y", frame(innerSink));
        assertEquals("x", outer.argument);
        assertTrue(outer.resume("a"));
        assertEquals(List.of("outer a", "outer end", "inner b"), order);
        assertFalse(outer.resume("again"));
    }

    @Test
    public void failedResumeArrivesAsAFailure() {
        Sink sink = new Sink(ContextChain.of(Dispatchers.MAIN));
        SuspendOwner owner = new SuspendOwner();
        owner.resumeSuspended(null, frame(sink));
        owner.resume(kotlin.ResultKt.createFailure(new IllegalStateException("boom")));
        idle(0);
        assertEquals("boom", Result.exceptionOrNull(sink.got.get(0)).getMessage());
    }

    @Test
    public void callIsAnsweredOnlyWithItsToken() {
        Sink sink = new Sink(ContextChain.EMPTY);
        SuspendTarget target = new SuspendTarget();
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, target.call(7L, frame(sink)));
        assertFalse(target.resume(8L, "wrong"));
        assertTrue(target.resume(7L, "right"));
        assertEquals(List.of("right"), sink.got);
        assertFalse(target.resume(7L, "twice"));
    }

    @Test
    public void delayedTaskResumesOnceOnItsLoop() {
        Sink sink = new Sink(ContextChain.EMPTY);
        Scheduler scheduler = new Scheduler(sink);
        EventLoopTask task = new EventLoopTask(EventLoopRegistry.get(), 5L, scheduler);
        assertTrue(task.toString().startsWith("Delayed[nanos=5]CancellableContinuation("));
        task.run();
        task.run();
        scheduler.invoke(new IllegalStateException());
        assertEquals(List.of(Unit.instance), sink.got);
    }

    @Test
    public void jobSlotSwapCancelsThePreviousJob() {
        CoroutineJob scope = mainScope();
        Object[] out = new Object[1];
        WorkJob previous = CoroutineBuilders.launch(scope, null, new Call(c -> CoroutineBuilders.delay(60000L, c), out, null), 3);
        JobSlot slot = new JobSlot();
        slot.activeJob.set(previous);
        WorkJob swap = CoroutineBuilders.launch(scope, null, new TaskRunner(slot, null, (byte) 6), 3);
        idle(0);
        assertFalse(previous.isActive());
        assertTrue(out[0] instanceof java.util.concurrent.CancellationException);
        WorkJob current = (WorkJob) slot.activeJob.get();
        assertNotSame(previous, current);
        assertFalse(current.isActive());
        assertFalse(swap.isActive());
    }

    @Test
    public void observingTaskMergesObserversAndKeepsTheGlobalOne() {
        List<Object> reads = new ArrayList<>();
        Task outer = TaskRegistry.root.withContext(state -> reads.add("outer " + state));
        Task nested = outer.withContext(state -> reads.add("nested " + state));
        nested.getContext().invoke("s");
        assertEquals(List.of("nested s", "outer s"), reads);
        assertEquals(1L, nested.getCount());
        assertNull(nested.getParent());
        nested.markCancelled();
        assertTrue(nested.cancelled);
        assertFalse(TaskRegistry.root.cancelled);
        assertThrows(IllegalStateException.class, () -> new DelegatingTask(TaskRegistry.root, null, false, true).markCancelled());
    }
}
