/*
 * Drives TextKeyInput and several nodes through ActionHandler, which is built from a receiver, a
 * name and a signature and is told apart by the opcode byte. Text values and callbacks all land in
 * got, so each test compares one list.
 */
package app.watchlist;

import static android.view.KeyEvent.*;
import static app.watchlist.LibraryCoroutinesTest.*;
import static org.junit.Assert.*;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;

/** L7: ActionHandler's hardware-key typing and its clickable, error, tap and callback references. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInputTest {
    final List<Object> got = new ArrayList<>();

    TextKeyInput field(String text, boolean editable, boolean singleLine) {
        // Each field starts with the cursor collapsed at offset 2.
        return new TextKeyInput(new FieldState(), new TextValue(text, Colors.range(2, 2)), editable, singleLine, new SelectionMemory(), null,
                new UndoHistory(), new DeadKeyCombiner(), got::add, null);
    }

    static Object call(Object receiver, int opcode, Object arg) {
        return new ActionHandler(1, receiver, receiver.getClass(), "f", "f(Ljava/lang/Object;)V", 0, (byte) opcode).invoke(arg);
    }

    static Object press(TextKeyInput input, int code, int meta) {
        return call(input, 15, new KeyEventWrapper(new KeyEvent(0L, 0L, ACTION_DOWN, code, 0, meta)));
    }

    @Test
    public void deadKeyCombinesWithTheNextCharacter() {
        TextKeyInput input = field("ab", true, false);
        KeyEventWrapper grave = new KeyEventWrapper(new KeyEvent(ACTION_DOWN, KEYCODE_GRAVE) {
            public int getUnicodeChar() {
                // COMBINING_ACCENT marks the grave as a dead key: the call returns false, reports
                // nothing, and the accent waits for the next key.
                return KeyCharacterMap.COMBINING_ACCENT | '`';
            }
        });
        assertEquals(false, call(input, 15, grave));
        assertEquals(true, press(input, KEYCODE_E, 0));
        // Grave plus e gives è at the cursor, so ab becomes abè with the cursor at 3.
        assertEquals(List.of(new TextValue("ab\u00e8", Colors.range(3, 3))), got);
    }

    @Test
    public void keyCommandsEditOnlyWhereAllowed() {
        assertEquals(true, press(field("abc", true, false), KEYCODE_DEL, 0));
        assertEquals(true, press(field("abc", false, false), KEYCODE_DPAD_LEFT, META_SHIFT_ON));
        // Delete removes the b before the cursor at 2, leaving ac with the cursor at 1; shift-left
        // in a read-only field only moves the selection end from 2 to 1.
        assertEquals(List.of(new TextValue("ac", Colors.range(1, 1)), new TextValue("abc", Colors.range(2, 1))), got);
        assertEquals(false, press(field("abc", false, false), KEYCODE_DEL, 0));
        // Delete in a read-only field and Enter in a single-line field both return false.
        assertEquals(false, press(field("abc", true, true), KEYCODE_ENTER, 0));
    }

    @Test
    public void referencesReachTheirReceivers() {
        InteractionSink source = new InteractionSink();
        ClickableNode node = new ClickableNode(source, null);
        node.attach(mainScope());
        node.keyPress(new PressEvent(1L));
        node.pressStart(2L);
        call(node, 0, false);
        idle(0);
        // The cancel event emitted fourth must point at the press emitted second, and the node
        // must hold no pending press.
        assertSame(source.emitted.get(1), ((CancelEvent) source.emitted.get(3)).press);
        assertTrue(node.pendingInteractions.toList().isEmpty() && node.pressInteraction == null);

        SelectionHost host = new SelectionHost();
        TapGestureNode tap = new TapGestureNode(position -> got.add(((PackedValues) position).value + " " + host.isPressed()));
        tap.locals = LocalMap.EMPTY.plus(Locals.selectionHost, host);
        tap.attach(mainScope());
        call(tap, 13, new PackedValues(42L));
        idle(0);
        call((ThrowableSink) got::add, 1, null);
        CallbackHost callbacks = new CallbackHost();
        call(callbacks, 14, (Function1) got::add);
        callbacks.registry.dispatch("v");
        // The tap reports position 42 while the host is pressed, the ThrowableSink call adds null,
        // and the registry forwards v.
        assertEquals(Arrays.asList("42 true", null, "v"), got);
        assertFalse(host.isPressed());
    }
}
