/*
 * Runs library coroutine bodies either directly, through run with a fresh Sink, or launched on
 * mainScope from LibraryCoroutinesTest. The tests then drive them with idle or single looper
 * tasks. Each body is picked by a TaskRunner variant byte or by a dedicated block class. Results
 * are checked through the shared got list, through sink.got for join results, or through state
 * left on the subjects.
 */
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

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** L6: the coroutine bodies that are library code, each launched or invoked as a block. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTasksTest {
    /**
     * A direct call returns this marker when the body suspends instead of finishing.
     */
    static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    /**
     * Joins complete into this sink, and its got list records each resumption.
     */
    final Sink sink = new Sink(ContextChain.EMPTY);
    final List<Object> got = new ArrayList<>();

    static MotionEvent touch(int action, float x) {
        return MotionEvent.obtain(0L, 0L, action, x, x, 0);
    }

    /**
     * Invokes the body once with a fresh Sink and returns either SUSPENDED or the body's result.
     */
    static Object run(Object subject, int variant) {
        return new TaskRunner(subject, null, (byte) variant).invoke(null, new Sink(ContextChain.EMPTY));
    }

    static WorkJob launch(Function2 block) {
        return CoroutineBuilders.launch(mainScope(), null, block, 3);
    }

    @Test
    public void handleIsReleasedAfter300ms() {
        launch(new TaskRunner(new DelayedHandle(() -> got.add("released")), null, (byte) 0));
        // At 299 ms nothing is released. One more millisecond crosses 300 and runs the release
        // once.
        idle(299);
        assertTrue(got.isEmpty());
        idle(1);
        assertEquals(1, got.size());
    }

    @Test
    public void frameLoopRunsUntilItsScopeIsCancelled() {
        WorkJob loop = launch(new TaskRunner(2, null));
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // frame after frame: idle() would never end
        }
        // After cancel, join suspends because the loop has not yet finished. Idling lets it
        // finish, and the sink is resumed exactly once.
        loop.cancel(null);
        assertSame(SUSPENDED, loop.join(sink));
        idle(0);
        assertEquals(1, sink.got.size());
    }

    @Test
    public void cutMovesTheSelectionToTheClipboardIfThereIsOne() {
        ClipboardSetter clipboard = new ClipboardSetter(new ClipboardHolder(RuntimeEnvironment.getApplication()));
        for (ClipboardSink target : new ClipboardSink[] {clipboard, null}) {
            // Variant 7 is run once with a clipboard and once with no clipboard. Both runs must
            // delete "hello" (4 to 9) and leave the selection collapsed at 4. Only the first run
            // puts text on the clipboard.
            run(new SelectionManager(new TextValue("say hello world", Colors.range(4, 9)), got::add, new FieldState(), target), 7);
        }
        assertEquals(Collections.nCopies(2, new TextValue("say  world", Colors.range(4, 4))), got);
        assertEquals("hello", clipboard.holder.manager().getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void dragEndsInTheControllersOffset() {
        GestureController controller = new GestureController();
        controller.onDragStopped = offset -> got.add(Arrays.toString((float[]) offset));
        assertSame(SUSPENDED, run(controller, 1));
        // The action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel. Over this sequence,
        // exactly one drag stop is expected, and it carries the offset 15.
        for (int[] step : new int[][] {{2, 1}, {0, 10}, {2, 15}, {1, 25}, {0, 0}, {3, 5}}) {
            controller.events.send(touch(step[0], step[1]));
        }
        assertEquals(List.of("[15.0, 15.0]"), got);
    }

    @Test
    public void awaitingBodiesEndWhenTheirWorkDoes() {
        PendingTask pending = new PendingTask();
        WorkJob scope = launch(new TaskRunner(new JobOwner(new TaskRunner(pending, null, (byte) 8)), null, (byte) 4));
        idle(0);
        // Completing the task does not end the outer scope at once. The scope stays active until
        // the main looper runs again.
        pending.complete("done");
        assertTrue(scope.isActive());
        idle(0);
        assertFalse(scope.isActive());
    }

    @Test
    public void pointerHandlerHandsEachGestureToItsNode() {
        PointerBlock node = new PointerBlock(event -> got.add(((MotionEvent) event).getActionMasked()));
        DefaultWatchlistItems items = new DefaultWatchlistItems();
        // Each kind installs its own waiter on items. Clearing the waiter between passes lets the
        // second handler receive the next three events.
        for (byte kind = 0; kind < 2; kind++) {
            assertSame(SUSPENDED, new PointerHandler(node, kind).invoke(items, sink));
            for (int action : new int[] {0, 1, 0}) {
                items.dispatch(touch(action, 0f));
            }
            items.waiter = null;
        }
        assertEquals(List.of(0, 1, 0, 0, 1, 0), got);
    }

    @Test
    public void animationCallsBackAndStoredPressesEnd() {
        FloatAnimator animator = new FloatAnimator(0.5f);
        // Starting from 0.5, the spring runs to 1, and the end callback reads 1 from the animator.
        new WatchlistSaver(animator, true, MotionSpec.spring(1f, 400f, 0.01f), () -> got.add(animator.value), null).invoke(null, null);
        assertEquals(List.of(1f), got);
        MutableState state = States.stateOf(new PressEvent(0L));
        InteractionSink source = new InteractionSink();
        // With the flag false, the stored press is cleared from the state and a CancelEvent is
        // emitted to the source.
        new WatchlistSaver(state, false, source, null).invoke(null, null);
        assertTrue(state.getValue() == null && source.emitted.get(0) instanceof CancelEvent);
    }

    @Test
    public void collectorsWriteDropAndEmit() {
        MutableState target = States.stateOf(null);
        new WatchlistCollector(target, new StatePair("a", () -> "a"), States.stateOf((Function2) (x, y) -> x.equals(y)), (byte) 0).apply(true, sink);
        assertEquals(true, target.getValue());
        ValueTransformer downstream = (value, c) -> got.add(value);
        List<Continuation> waiting = new ArrayList<>();
        // A 1 is dropped because it is below 3. A 2 suspends, and resuming it with false ends the
        // dropping, so 2 is emitted. The later 1 then passes through.
        SuspendPredicate below3 = (value, c) -> (Integer) value == 2 && waiting.add(c) ? SUSPENDED : (Integer) value < 3;
        WatchlistCollector dropWhile = new WatchlistCollector(new Ref.BooleanRef(), downstream, below3, (byte) 1);
        dropWhile.apply(1, sink);
        dropWhile.apply(2, sink);
        waiting.get(0).resumeWith(false);
        dropWhile.apply(1, sink);
        new WatchlistCollector(downstream, ContextChain.EMPTY).apply("emitted", sink);
        assertEquals(List.of(2, 1, "emitted"), got);
    }

    @Test
    public void launchersStartBothJobs() {
        Repository repository = new Repository();
        DestinationMode mode = new DestinationMode("Downloads");
        launch(new WatchlistBackupJob(new Movie("Dune"), repository, mode, null, (byte) 1));
        // The importer reads events until the queue is empty, then suspends. All four x values
        // reach the progress sink in order.
        ArrayDeque<MotionEvent> queue = new ArrayDeque<>(List.of(touch(0, 0f), touch(1, 1f), touch(0, 2f), touch(2, 3f)));
        launch(new BackupImporter((WatchlistItems) c -> queue.isEmpty() ? SUSPENDED : queue.poll(), (ProgressSink) e -> got.add(((MotionEvent) e).getX()), null, (byte) 2));
        idle(0);
        // The movie the backup job stored in the repository is the same object the destination
        // mode saved.
        assertSame(repository.movies.get(0), mode.saved.get(0));
        assertEquals(List.of(0f, 1f, 2f, 3f), got);
    }
}
