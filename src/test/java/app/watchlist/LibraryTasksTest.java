package app.watchlist;

import static app.watchlist.LibraryCoroutinesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L6: the coroutine bodies that are library code, each launched or invoked as a block. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTasksTest {
    static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    final Sink sink = new Sink(ContextChain.EMPTY);

    static MotionEvent touch(int action, float x) {
        return MotionEvent.obtain(0L, 0L, action, x, x, 0);
    }

    /** Kotlin bodies answer kotlin.Unit, Java ones the stand-in's Unit; both print the same. */
    static void assertUnit(Object value) {
        assertEquals("kotlin.Unit", String.valueOf(value));
    }

    static Object run(Object subject, int variant, Continuation completion) {
        return new TaskRunner(subject, null, (byte) variant).invoke(null, completion);
    }

    static WorkJob launch(SuspendFunction block) {
        return CoroutineBuilders.launch(mainScope(), null, block, 3);
    }

    @Test
    public void handleIsReleasedAfter300ms() {
        int[] released = new int[1];
        launch(new TaskRunner(new DelayedHandle(() -> released[0]++), null, (byte) 0));
        idle(299);
        assertEquals(0, released[0]);
        idle(1);
        assertEquals(1, released[0]);
        assertUnit(run(null, 0, sink));
    }

    @Test
    public void frameLoopRunsUntilItsScopeIsCancelled() {
        WorkJob loop = launch(new TaskRunner(2, null));
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // frame after frame; idle() would never end
        }
        loop.cancel(null);
        assertSame(SUSPENDED, loop.join(sink));
        idle(0);
        assertEquals(1, sink.got.size());
    }

    @Test
    public void cutMovesTheSelectionToTheClipboardIfThereIsOne() {
        ClipboardSetter clipboard = new ClipboardSetter(new ClipboardHolder(RuntimeEnvironment.getApplication()));
        List<Object> values = new ArrayList<>();
        for (ClipboardSink target : new ClipboardSink[] {clipboard, null}) {
            SelectionManager manager = new SelectionManager(new TextValue("hello world", Colors.range(0, 5)), values::add, new FieldState(), target);
            assertUnit(run(manager, 7, null));
            assertTrue(manager.fieldState.edited);
            assertEquals(new TextValue(" world", 0L), values.get(values.size() - 1));
        }
        assertEquals("hello", clipboard.holder.manager().getPrimaryClip().getItemAt(0).getText().toString());
        SelectionManager hidden = new SelectionManager(new TextValue("secret", Colors.range(0, 6)), values::add, new FieldState(), null);
        hidden.transformation = new HiddenTransformation('*');
        run(hidden, 7, null);
        assertEquals(2, values.size());
    }

    @Test
    public void dragEventsEndInTheControllersOffset() {
        GestureController controller = new GestureController();
        List<Object> drags = new ArrayList<>();
        controller.onDragStopped = offset -> drags.add(Arrays.toString((float[]) offset));
        assertSame(SUSPENDED, run(controller, 1, sink));
        for (int[] step : new int[][] {{2, 1}, {0, 10}, {2, 15}, {1, 25}, {0, 0}, {3, 5}}) {
            controller.events.send(touch(step[0], step[1]));
        }
        assertEquals(List.of("[15.0, 15.0]"), drags);
    }

    @Test
    public void pressesFromTheSourceReachTheSubscriber() {
        InteractionSink source = new InteractionSink();
        EventSubscriber subscriber = new EventSubscriber(source);
        assertSame(SUSPENDED, run(subscriber, 9, sink));
        PressEvent press = new PressEvent(0L);
        source.tryEmit(press);
        source.tryEmit(new CancelEvent(new PressEvent(1L)));
        assertTrue(subscriber.pressed);
        source.tryEmit(new ReleaseEvent(press));
        assertFalse(subscriber.pressed);
    }

    @Test
    public void awaitingBodiesEndWhenTheirWorkDoes() {
        PendingTask pending = new PendingTask();
        assertSame(SUSPENDED, run(pending, 8, sink));
        pending.complete("done");
        assertEquals(1, sink.got.size());
        assertUnit(run((ScheduledTask) c -> "ran", 10, null));
        assertUnit(run((FlowSource) (collector, c) -> Unit.instance, 2, null));
        AnimatedValue animation = new AnimatedValue(5f);
        run(new EntryStore(animation), 3, null);
        assertEquals(0f, animation.value, 0f);
    }

    @Test
    public void childScopeWaitsForEveryTask() {
        PendingTask first = new PendingTask();
        PendingTask second = new PendingTask();
        WorkJob job = launch(new TaskRunner(new JobOwner(List.of(new TaskRunner(first, null, (byte) 8), new TaskRunner(second, null, (byte) 8))), null, (byte) 4));
        idle(0);
        first.complete("a");
        idle(0);
        assertTrue(job.isActive());
        second.complete("b");
        idle(0);
        assertFalse(job.isActive());
    }

    @Test
    public void pointerHandlerHandsEachGestureToItsNode() {
        List<Integer> seen = new ArrayList<>();
        PointerBlock node = new PointerBlock(event -> seen.add(((MotionEvent) event).getActionMasked()));
        DefaultWatchlistItems items = new DefaultWatchlistItems();
        for (byte kind = 0; kind < 2; kind++) {
            assertSame(SUSPENDED, new PointerHandler(node, kind).invoke(items, sink));
            for (int action : new int[] {0, 1, 0}) {
                items.dispatch(touch(action, 0f));
            }
            items.waiter = null;
        }
        assertEquals(List.of(0, 1, 0, 0, 1, 0), seen);
    }

    @Test
    public void animationThenCallbackAndPressEnds() {
        FloatAnimator animator = new FloatAnimator(0.5f);
        int[] calls = new int[1];
        assertUnit(new WatchlistSaver(animator, true, MotionSpec.spring(1f, 400f, 0.01f), () -> calls[0]++, null).invoke(null, null));
        assertEquals(1f, animator.value, 0f);
        assertEquals(1, calls[0]);
        PressEvent press = new PressEvent(0L);
        InteractionSink source = new InteractionSink();
        for (Object[] step : new Object[][] {{true, source}, {false, source}, {true, null}}) {
            MutableState state = new MutableState(press, MutationPolicy.STRUCTURAL_EQUALITY);
            new WatchlistSaver(state, (Boolean) step[0], (InteractionSink) step[1], null).invoke(null, null);
            assertNull(state.getValue());
        }
        assertTrue(source.emitted.get(0) instanceof ReleaseEvent && source.emitted.get(1) instanceof CancelEvent);
        assertEquals(2, source.emitted.size());
    }

    @Test
    public void collectorsWriteDropAndEmit() {
        MutableState target = new MutableState(null, MutationPolicy.STRUCTURAL_EQUALITY);
        MutableState predicate = new MutableState((SuspendFunction) (x, y) -> x.equals(y), MutationPolicy.STRUCTURAL_EQUALITY);
        for (boolean value : new boolean[] {true, false}) {
            new WatchlistCollector(target, new StatePair("a", () -> "a"), predicate, (byte) 0).apply(value, sink);
            assertEquals(value, target.getValue());
        }
        List<Object> down = new ArrayList<>();
        ValueTransformer downstream = (value, c) -> down.add(value) ? Unit.instance : null;
        List<Continuation> waiting = new ArrayList<>();
        SuspendPredicate below3 = (value, c) -> (Integer) value == 2 && waiting.add(c) ? SUSPENDED : (Integer) value < 3;
        WatchlistCollector dropWhile = new WatchlistCollector(new BoolHolder(), downstream, below3, (byte) 1);
        dropWhile.apply(1, sink);
        dropWhile.apply(2, sink);
        waiting.get(0).resumeWith(false);
        dropWhile.apply(1, sink);
        new WatchlistCollector(downstream, ContextChain.EMPTY).apply("emitted", sink);
        assertEquals(List.of(2, 1, "emitted"), down);
    }

    @Test
    public void launchersStartBothJobs() {
        Movie movie = new Movie("Dune");
        Repository repository = new Repository();
        DestinationMode mode = new DestinationMode("Downloads");
        launch(new WatchlistBackupJob(movie, repository, mode, null, (byte) 1));
        ArrayDeque<MotionEvent> queue = new ArrayDeque<>(List.of(touch(0, 0f), touch(1, 1f), touch(0, 2f), touch(2, 3f)));
        List<Object> reports = new ArrayList<>();
        launch(new BackupImporter((WatchlistItems) c -> queue.isEmpty() ? SUSPENDED : queue.poll(), (ProgressSink) e -> reports.add(((MotionEvent) e).getX()), null, (byte) 2));
        idle(0);
        assertEquals(List.of(movie), repository.movies);
        assertEquals(List.of(movie), mode.saved);
        assertEquals(List.of(0f, 1f, 2f, 3f), reports);
    }
}
