package app.watchlist;

import static app.watchlist.LibraryCoroutinesTest.*;
import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L6: the coroutine bodies that are library code, each run as a launched or invoked block. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTasksTest {
    static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0L, 0L, action, x, y, 0);
    }

    static Object run(Object subject, int variant, Continuation completion) {
        return new TaskRunner(subject, null, (byte) variant).invoke(null, completion);
    }

    @Test
    public void handleIsReleasedAfter300ms() {
        int[] released = new int[1];
        CoroutineBuilders.launch(mainScope(), null, new TaskRunner(new DelayedHandle(() -> released[0]++), null, (byte) 0), 3);
        idle(299);
        assertEquals(0, released[0]);
        idle(1);
        assertEquals(1, released[0]);
        assertEquals(Unit.instance, run(null, 0, new Sink(ContextChain.EMPTY)));
    }

    @Test
    public void frameLoopRunsUntilItsScopeIsCancelled() {
        WorkJob loop = CoroutineBuilders.launch(mainScope(), null, new TaskRunner(2, null), 3);
        idle(200);
        assertTrue(loop.isActive());
        loop.cancel(null);
        Sink joined = new Sink(ContextChain.EMPTY);
        assertSame(SUSPENDED, loop.join(joined));
        idle(50);
        assertEquals(List.of(Unit.instance), joined.got);
    }

    static SelectionManager field(ClipboardSink clipboard, List<TextValue> values) {
        return new SelectionManager(new TextValue("hello world", Colors.range(0, 5)), v -> values.add((TextValue) v), new FieldState(), clipboard);
    }

    @Test
    public void cutMovesTheSelectionToTheClipboard() {
        Context context = RuntimeEnvironment.getApplication();
        List<TextValue> values = new ArrayList<>();
        SelectionManager manager = field(new ClipboardSetter(new ClipboardHolder(context)), values);
        manager.setHandleState(Mode.Selection);
        assertEquals(Unit.instance, run(manager, 7, null));
        assertEquals(List.of(new TextValue(" world", 0L)), values);
        assertEquals(Mode.None, manager.handleState);
        assertTrue(manager.fieldState.edited);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cutWithoutClipboardOnlyRemovesAndHiddenTextStays() {
        List<TextValue> values = new ArrayList<>();
        run(field(null, values), 7, null);
        assertEquals(List.of(new TextValue(" world", 0L)), values);
        SelectionManager hidden = field(null, values);
        hidden.transformation = new HiddenTransformation('*');
        run(hidden, 7, null);
        assertEquals(1, values.size());
    }

    @Test
    public void dragEventsEndInTheControllersOffset() {
        GestureController controller = new GestureController();
        List<float[]> drags = new ArrayList<>();
        controller.onDragStopped = offset -> drags.add((float[]) offset);
        assertSame(SUSPENDED, run(controller, 1, new Sink(ContextChain.EMPTY)));
        controller.events.send(touch(MotionEvent.ACTION_MOVE, 1f, 1f));
        controller.events.send(touch(MotionEvent.ACTION_DOWN, 10f, 10f));
        controller.events.send(touch(MotionEvent.ACTION_MOVE, 15f, 20f));
        controller.events.send(touch(MotionEvent.ACTION_UP, 20f, 30f));
        controller.events.send(touch(MotionEvent.ACTION_DOWN, 0f, 0f));
        controller.events.send(touch(MotionEvent.ACTION_CANCEL, 5f, 5f));
        assertEquals(1, drags.size());
        assertArrayEquals(new float[] {10f, 20f}, drags.get(0), 0f);
    }

    @Test
    public void pressesFromTheSourceReachTheSubscriber() {
        InteractionSink source = new InteractionSink();
        EventSubscriber subscriber = new EventSubscriber(source);
        assertSame(SUSPENDED, run(subscriber, 9, new Sink(ContextChain.EMPTY)));
        PressEvent press = new PressEvent(0L);
        source.tryEmit(press);
        assertTrue(subscriber.pressed);
        source.tryEmit(new CancelEvent(new PressEvent(1L)));
        assertTrue(subscriber.pressed);
        source.tryEmit(new ReleaseEvent(press));
        assertFalse(subscriber.pressed);
    }

    @Test
    public void awaitingBodiesEndWhenTheirWorkDoes() {
        Sink sink = new Sink(ContextChain.EMPTY);
        PendingTask pending = new PendingTask();
        assertSame(SUSPENDED, run(pending, 8, sink));
        pending.complete("done");
        assertEquals(List.of(Unit.instance), sink.got);
        assertEquals(Unit.instance, run((ScheduledTask) c -> "ran", 10, sink));
        assertEquals(Unit.instance, run((FlowSource) (collector, c) -> Unit.instance, 2, sink));
        AnimatedValue animation = new AnimatedValue(5f);
        assertEquals(Unit.instance, run(new EntryStore(animation), 3, sink));
        assertEquals(0f, animation.value, 0f);
    }

    @Test
    public void childScopeWaitsForEveryTask() {
        PendingTask first = new PendingTask();
        PendingTask second = new PendingTask();
        Object[] a = new Object[1];
        Object[] b = new Object[1];
        JobOwner owner = new JobOwner(Arrays.asList(new Call(first::await, a, null), new Call(second::await, b, null)));
        WorkJob job = CoroutineBuilders.launch(mainScope(), null, new TaskRunner(owner, null, (byte) 4), 3);
        idle(0);
        first.complete("a");
        idle(0);
        assertEquals("a", a[0]);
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
        for (int kind = 0; kind < 2; kind++) {
            assertSame(SUSPENDED, new PointerHandler(node, (byte) kind).invoke(items, new Sink(ContextChain.EMPTY)));
            items.dispatch(touch(MotionEvent.ACTION_DOWN, 0f, 0f));
            items.dispatch(touch(MotionEvent.ACTION_UP, 0f, 0f));
            items.dispatch(touch(MotionEvent.ACTION_DOWN, 1f, 1f));
            items.waiter = null;
        }
        assertEquals(List.of(0, 1, 0, 0, 1, 0), seen);
    }

    @Test
    public void animatorEndsThenCallsBack() {
        FloatAnimator animator = new FloatAnimator(0.5f);
        int[] calls = new int[1];
        WatchlistSaver saver = new WatchlistSaver(animator, true, MotionSpec.spring(1f, 400f, 0.01f), () -> calls[0]++, null);
        assertEquals(Unit.instance, saver.invoke(null, null));
        assertEquals(1f, animator.value, 0f);
        assertEquals(1, calls[0]);
    }

    @Test
    public void storedPressEndsAsReleaseOrCancel() {
        PressEvent press = new PressEvent(0L);
        InteractionSink sink = new InteractionSink();
        for (boolean released : new boolean[] {true, false}) {
            MutableState state = new MutableState(press, MutationPolicy.STRUCTURAL_EQUALITY);
            new WatchlistSaver(state, released, sink, null).invoke(null, null);
            assertNull(state.getValue());
        }
        assertTrue(sink.emitted.get(0) instanceof ReleaseEvent);
        assertTrue(sink.emitted.get(1) instanceof CancelEvent);
        MutableState silent = new MutableState(press, MutationPolicy.STRUCTURAL_EQUALITY);
        new WatchlistSaver(silent, true, null, null).invoke(null, null);
        assertNull(silent.getValue());
        assertEquals(2, sink.emitted.size());
    }

    @Test
    public void collectorsWriteDropAndEmit() {
        MutableState target = new MutableState(null, MutationPolicy.STRUCTURAL_EQUALITY);
        MutableState predicate = new MutableState((SuspendFunction) (x, y) -> x.equals(y), MutationPolicy.STRUCTURAL_EQUALITY);
        StatePair pair = new StatePair("a", () -> "a");
        Sink sink = new Sink(ContextChain.EMPTY);
        new WatchlistCollector(target, pair, predicate, (byte) 0).apply(true, sink);
        assertEquals(true, target.getValue());
        new WatchlistCollector(target, pair, predicate, (byte) 0).apply(false, sink);
        assertEquals(false, target.getValue());

        List<Object> down = new ArrayList<>();
        ValueTransformer downstream = (value, c) -> down.add(value) ? Unit.instance : null;
        ArrayDeque<Continuation> waiting = new ArrayDeque<>();
        SuspendPredicate below3 = (value, c) -> (Integer) value == 2 && waiting.add(c) ? SUSPENDED : (Integer) value < 3;
        WatchlistCollector dropWhile = new WatchlistCollector(new BoolHolder(), downstream, below3, (byte) 1);
        for (int value : new int[] {1, 2}) {
            dropWhile.apply(value, sink);
        }
        waiting.poll().resumeWith(false);
        for (int value : new int[] {1, 5}) {
            dropWhile.apply(value, sink);
        }
        assertEquals(List.of(2, 1, 5), down);

        new WatchlistCollector(downstream, ContextChain.EMPTY).apply("emitted", sink);
        assertEquals("emitted", down.get(3));
    }

    @Test
    public void launchersStartBothJobs() {
        CoroutineJob scope = mainScope();
        Movie movie = new Movie("Dune");
        Repository repository = new Repository();
        DestinationMode mode = new DestinationMode("Downloads");
        CoroutineBuilders.launch(scope, null, new WatchlistBackupJob(movie, repository, mode, null, (byte) 1), 3);

        ArrayDeque<MotionEvent> queue = new ArrayDeque<>(List.of(touch(0, 0f, 0f), touch(1, 0f, 0f), touch(0, 2f, 2f), touch(2, 3f, 3f)));
        List<String> reports = new ArrayList<>();
        WatchlistItems items = c -> queue.isEmpty() ? SUSPENDED : queue.poll();
        CoroutineBuilders.launch(scope, null, new BackupImporter(items, (ProgressSink) e -> reports.add(((MotionEvent) e).getX() + "/" + reports.size()), null, (byte) 2), 3);
        idle(0);
        assertEquals(List.of(movie), repository.movies);
        assertEquals(List.of(movie), mode.saved);
        assertEquals(List.of("0.0/0", "0.0/1", "2.0/2", "3.0/3"), reports);
    }
}
