package app.watchlist;

import static app.watchlist.LibraryCoroutinesTest.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L7: the clickable, error, tap and callback references of ActionHandler and its hardware-key typing. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInputTest {
    final List<TextValue> values = new ArrayList<>();

    TextKeyInput field(String text, int cursor, boolean editable, boolean singleLine) {
        return new TextKeyInput(new FieldState(), new TextValue(text, Colors.range(cursor, cursor)), editable, singleLine, new SelectionMemory(),
                null, new UndoHistory(), new DeadKeyCombiner(), value -> values.add((TextValue) value), null);
    }

    static ActionHandler reference(Object receiver, int opcode) {
        return new ActionHandler(1, receiver, receiver.getClass(), "f", "f(Ljava/lang/Object;)V", 0, (byte) opcode);
    }

    static Object press(TextKeyInput input, KeyEvent event) {
        return reference(input, 15).invoke(new KeyEventWrapper(event));
    }

    static KeyEvent key(int code, int meta) {
        return new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, code, 0, meta);
    }

    @Test
    public void deadKeyCombinesWithTheNextCharacter() {
        TextKeyInput input = field("ab", 2, true, false);
        KeyEvent grave = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_GRAVE) {
            @Override
            public int getUnicodeChar() {
                return KeyCharacterMapFlag.COMBINING | '`';
            }
        };
        assertEquals(false, press(input, grave));
        assertTrue(values.isEmpty());
        assertEquals(true, press(input, key(KeyEvent.KEYCODE_E, 0)));
        assertEquals(new TextValue("ab\u00e8", Colors.range(3, 3)), values.get(0));
        press(input, grave);
        press(input, key(KeyEvent.KEYCODE_X, 0));
        assertEquals("abx", values.get(1).text.text);
        assertNull(input.deadKeyCombiner.pendingDeadChar);
    }

    /** KeyCharacterMap.COMBINING_ACCENT, the flag of a dead key's character. */
    static final class KeyCharacterMapFlag {
        static final int COMBINING = android.view.KeyCharacterMap.COMBINING_ACCENT;
    }

    @Test
    public void keyCommandEditsTheValueOnce() {
        TextKeyInput input = field("abc", 3, true, false);
        assertEquals(true, press(input, key(KeyEvent.KEYCODE_DEL, 0)));
        assertEquals(new TextValue("ab", Colors.range(2, 2)), values.get(0));
        assertTrue(input.editState.dirty);
        input.value = values.get(0);
        assertEquals(true, press(input, key(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON)));
        assertEquals(new TextValue("ab", Colors.range(2, 1)), values.get(1));
        assertEquals(true, press(field("ab", 0, true, false), key(KeyEvent.KEYCODE_DPAD_LEFT, 0)));
        assertEquals(2, values.size());
        assertEquals(false, reference(input, 15).invoke(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))));
    }

    @Test
    public void readOnlyOrSingleLineFieldsLeaveEditsUnhandled() {
        TextKeyInput readOnly = field("abc", 3, false, false);
        assertEquals(false, press(readOnly, key(KeyEvent.KEYCODE_X, 0)));
        assertEquals(false, press(readOnly, key(KeyEvent.KEYCODE_DEL, 0)));
        assertTrue(values.isEmpty());
        assertEquals(true, press(readOnly, key(KeyEvent.KEYCODE_DPAD_LEFT, 0)));
        assertEquals(Colors.range(2, 2), values.get(0).selection);
        assertEquals(false, press(field("abc", 3, true, true), key(KeyEvent.KEYCODE_ENTER, 0)));
        assertEquals(false, press(field("abc", 3, true, false), key(KeyEvent.KEYCODE_F1, 0)));
        assertEquals(1, values.size());
    }

    @Test
    public void disablingCancelsEveryPressInProgress() {
        InteractionSink source = new InteractionSink();
        ClickableNode node = new ClickableNode(source, null);
        node.attach(mainScope());
        node.keyPress(new PressEvent(1L));
        node.keyPress(new PressEvent(2L));
        node.pressStart(3L);
        reference(node, 0).invoke(false);
        idle(0);
        assertEquals(6, source.emitted.size());
        for (Interaction interaction : source.emitted.subList(3, 6)) {
            assertTrue(source.emitted.subList(0, 3).contains(((CancelEvent) interaction).press));
        }
        assertNull(node.pressInteraction);
        assertTrue(node.pendingInteractions.toList().isEmpty());
        node.pressStart(4L);
        reference(node, 0).invoke(true);
        assertTrue(source.emitted.get(7) instanceof CancelEvent);
        assertNull(node.pressInteraction);
    }

    @Test
    public void tapRunsWithTheSelectionHostPressed() {
        SelectionHost host = new SelectionHost();
        List<Object> taps = new ArrayList<>();
        TapGestureNode node = new TapGestureNode(position -> taps.add(((PackedValues) position).value + " " + host.isPressed()));
        reference(node, 13).invoke(new PackedValues(42L));
        node.locals = LocalMap.EMPTY.plus(Locals.selectionHost, host);
        node.attach(mainScope());
        reference(node, 13).invoke(new PackedValues(42L));
        idle(0);
        assertEquals(List.of("42 true"), taps);
        assertFalse(host.isPressed());
    }

    @Test
    public void errorsAndCallbacksReachTheirReceivers() {
        List<Throwable> errors = new ArrayList<>();
        IllegalStateException error = new IllegalStateException();
        reference((ThrowableSink) errors::add, 1).invoke(error);
        assertEquals(List.of(error), errors);
        CallbackHost host = new CallbackHost();
        List<Object> got = new ArrayList<>();
        reference(host, 14).invoke((MessageSink) got::add);
        host.registry.dispatch("v");
        assertEquals(List.of("v"), got);
    }
}
