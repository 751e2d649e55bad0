package app.watchlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L5: dispatched and undispatched resumes, suspended frames, delayed tasks, the job-slot swap, observing snapshots. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCoroutinesTest {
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
        Sink sink = new Sink(ContextChain.of(Dispatchers.MAIN));
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, AppSupport.awaitResume(source, 1000L, sink));
        source.complete("value");
        assertTrue(sink.got.isEmpty());
        idle(1000);
        assertEquals(List.of("value"), sink.got);
    }

    @Test
    public void awaitTimesOutOrAnswersAtOnce() {
        PendingSource source = new PendingSource();
        Sink sink = new Sink(ContextChain.of(Dispatchers.MAIN));
        AppSupport.awaitResume(source, 100L, sink);
        idle(99);
        assertTrue(sink.got.isEmpty());
        idle(1);
        assertEquals(Collections.singletonList(null), sink.got);
        source.complete("late");
        assertEquals("late", AppSupport.awaitResume(source, 0L, null));
        assertNull(AppSupport.awaitResume(new PendingSource(), 0L, null));
    }

    @Test
    public void undispatchedResumeRunsInPlaceAndQueuesNestedOnes() {
        ElementChain unconfined = ContextChain.of(kotlinx.coroutines.Dispatchers.getUnconfined());
        List<Object> order = new ArrayList<>();
        SuspendOwner outer = new SuspendOwner();
        SuspendOwner inner = new SuspendOwner();
        inner.resumeSuspended(null, frame(new Sink(unconfined) {
            @Override
            public void resumeWith(Object result) {
                order.add(result);
            }
        }));
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, outer.resumeSuspended("x", frame(new Sink(unconfined) {
            @Override
            public void resumeWith(Object result) {
                order.add(result);
                inner.resume("inner");
                order.add("outer end");
            }
        })));
        assertEquals("x", outer.argument);
        assertTrue(outer.resume("outer"));
        assertEquals(List.of("outer", "outer end", "inner"), order);
        assertFalse(outer.resume("again"));
    }

    @Test
    public void callIsAnsweredOnlyWithItsTokenAndFailuresStayFailures() {
        Sink sink = new Sink(ContextChain.of(Dispatchers.MAIN));
        SuspendTarget target = new SuspendTarget();
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, target.call(7L, frame(sink)));
        assertFalse(target.resume(8L, "wrong"));
        assertTrue(target.resume(7L, kotlin.ResultKt.createFailure(new IllegalStateException("boom"))));
        assertFalse(target.resume(7L, "twice"));
        idle(0);
        assertEquals("boom", Result.exceptionOrNull(sink.got.get(0)).getMessage());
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
        WorkJob previous = CoroutineBuilders.launch(mainScope(), null, new TaskRunner((ScheduledTask) c -> CoroutineBuilders.delay(60000L, c), null, (byte) 10), 3);
        JobSlot slot = new JobSlot();
        slot.activeJob.set(previous);
        WorkJob swap = CoroutineBuilders.launch(mainScope(), null, new TaskRunner(slot, null, (byte) 6), 3);
        idle(0);
        assertNotSame(previous, slot.activeJob.get());
        assertFalse(previous.isActive() || swap.isActive() || ((WorkJob) slot.activeJob.get()).isActive());
    }

    @Test
    public void observingSnapshotsMergeObserversAndKeepTheGlobalOne() {
        List<Object> reads = new ArrayList<>();
        Task nested = TaskRegistry.root.withContext(state -> reads.add("outer")).withContext(state -> reads.add("nested"));
        nested.getContext().invoke(null);
        assertEquals(List.of("nested", "outer"), reads);
        assertEquals(1L, nested.getCount());
        nested.markCancelled();
        assertTrue(nested.cancelled && !TaskRegistry.root.cancelled);
        assertThrows(IllegalStateException.class, () -> new DelegatingTask(TaskRegistry.root, null, false, true).markCancelled());
    }
}
