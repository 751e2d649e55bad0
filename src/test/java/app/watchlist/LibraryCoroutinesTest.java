/*
 * Tests the coroutine support pieces by hand. Sink sits at the end of a continuation chain and
 * records each result. frame wraps it in a ResumableContinuation that passes its input straight
 * through. idle advances the Robolectric main looper, so work posted to Dispatchers.MAIN runs at a
 * known virtual time.
 */
package app.watchlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L5: dispatched and undispatched resumes, suspended frames, the job-slot swap. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCoroutinesTest {
    /** The top of a chain of frames: keeps what it is resumed with. */
    static class Sink implements Continuation {
        final ElementChain context;
        final List<Object> got = new ArrayList<>();

        Sink(ElementChain context) {
            this.context = context;
        }

        public ElementChain getContext() {
            return context;
        }

        public void resumeWith(Object result) {
            got.add(result);
        }
    }

    static ResumableContinuation frame(Continuation completion) {
        return new ResumableContinuation(completion) {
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
    public void dispatchedResumeWaitsForTheLooperAndTimeoutsAnswerNull() {
        PendingSource source = new PendingSource();
        Sink late = new Sink(ContextChain.of(Dispatchers.MAIN));
        Sink waiting = new Sink(late.context);
        AppSupport.awaitResume(source, 100L, late);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, AppSupport.awaitResume(source, 1000L, waiting));
        // The 100 ms timeout has not passed at 99 ms; one more millisecond fires it and resumes
        // late with null.
        idle(99);
        assertTrue(late.got.isEmpty());
        idle(1);
        assertEquals(Collections.singletonList(null), late.got);
        source.complete("value");
        // complete does not resume waiting directly: the result goes through the main looper and
        // arrives only after idle(0).
        assertTrue(waiting.got.isEmpty());
        idle(0);
        assertEquals(List.of("value"), waiting.got);
        // Once the source holds a value, awaitResume returns it at once and needs no continuation.
        assertEquals("value", AppSupport.awaitResume(source, 0L, null));
    }

    @Test
    public void undispatchedResumeRunsInPlaceAndQueuesNestedOnes() {
        ElementChain unconfined = ContextChain.of(kotlinx.coroutines.Dispatchers.getUnconfined());
        Sink innerSink = new Sink(unconfined);
        SuspendOwner inner = new SuspendOwner();
        inner.resumeSuspended(null, frame(innerSink));
        SuspendOwner outer = new SuspendOwner();
        List<Object> seen = new ArrayList<>();
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, outer.resumeSuspended("x", frame(new Sink(unconfined) {
            public void resumeWith(Object result) {
                // inner is resumed while outer's resume is still running; it is queued rather than
                // run in place, so innerSink is still empty when seen records it.
                inner.resume("inner");
                seen.add(result + " " + innerSink.got);
            }
        })));
        assertTrue(outer.resume("outer"));
        assertEquals(List.of("outer []"), seen);
        // After outer returns, the queued inner resume has run.
        assertEquals(List.of("inner"), innerSink.got);
    }

    @Test
    public void callIsAnsweredOnlyWithItsTokenAndFailuresStayFailures() {
        Sink sink = new Sink(ContextChain.of(Dispatchers.MAIN));
        SuspendTarget target = new SuspendTarget();
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, target.call(7L, frame(sink)));
        // A token other than the one given to call is rejected and leaves the call pending, so the
        // failure sent with 7 still reaches the sink.
        assertFalse(target.resume(8L, "wrong"));
        assertTrue(target.resume(7L, kotlin.ResultKt.createFailure(new IllegalStateException("boom"))));
        idle(0);
        assertEquals("boom", Result.exceptionOrNull(sink.got.get(0)).getMessage());
    }

    @Test
    public void jobSlotSwapCancelsThePreviousJob() {
        WorkJob previous = CoroutineBuilders.launch(mainScope(), null, new TaskRunner((ScheduledTask) c -> CoroutineBuilders.delay(60000L, c), null, (byte) 10), 3);
        JobSlot slot = new JobSlot();
        slot.activeJob.set(previous);
        WorkJob swap = CoroutineBuilders.launch(mainScope(), null, new TaskRunner(slot, null, (byte) 6), 3);
        idle(0);
        assertNotSame(previous, slot.activeJob.get());
        // The previous job, the swapping job and the job now in the slot must all be inactive.
        assertFalse(previous.isActive() || swap.isActive() || ((WorkJob) slot.activeJob.get()).isActive());
    }
}
