// Stand-in for Compose's Android KeyMapping: a hardware key event to a KeyCommand number (ordinal + 1), 0 for none.
package app.watchlist;

import android.view.KeyEvent;

public final class KeyMapping {
    public final int commandFor(KeyEvent event) {
        int key = event.getKeyCode();
        boolean shift = event.isShiftPressed();
        boolean ctrl = event.isCtrlPressed();
        boolean alt = event.isAltPressed();
        if (shift && ctrl) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return KeyCommandRunner.SELECT_LEFT_WORD;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return KeyCommandRunner.SELECT_RIGHT_WORD;
                case KeyEvent.KEYCODE_DPAD_UP: return KeyCommandRunner.SELECT_PREV_PARAGRAPH;
                case KeyEvent.KEYCODE_DPAD_DOWN: return KeyCommandRunner.SELECT_NEXT_PARAGRAPH;
                case KeyEvent.KEYCODE_MOVE_HOME: return KeyCommandRunner.SELECT_HOME;
                case KeyEvent.KEYCODE_MOVE_END: return KeyCommandRunner.SELECT_END;
                case KeyEvent.KEYCODE_Z: return KeyCommandRunner.REDO;
                default: return 0;
            }
        }
        if (ctrl) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return KeyCommandRunner.LEFT_WORD;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return KeyCommandRunner.RIGHT_WORD;
                case KeyEvent.KEYCODE_DPAD_UP: return KeyCommandRunner.PREV_PARAGRAPH;
                case KeyEvent.KEYCODE_DPAD_DOWN: return KeyCommandRunner.NEXT_PARAGRAPH;
                case KeyEvent.KEYCODE_MOVE_HOME: return KeyCommandRunner.HOME;
                case KeyEvent.KEYCODE_MOVE_END: return KeyCommandRunner.END;
                case KeyEvent.KEYCODE_H: return KeyCommandRunner.DELETE_PREV_CHAR;
                case KeyEvent.KEYCODE_DEL: return KeyCommandRunner.DELETE_PREV_WORD;
                case KeyEvent.KEYCODE_FORWARD_DEL: return KeyCommandRunner.DELETE_NEXT_WORD;
                case KeyEvent.KEYCODE_C:
                case KeyEvent.KEYCODE_INSERT: return KeyCommandRunner.COPY;
                case KeyEvent.KEYCODE_V: return KeyCommandRunner.PASTE;
                case KeyEvent.KEYCODE_X: return KeyCommandRunner.CUT;
                case KeyEvent.KEYCODE_A: return KeyCommandRunner.SELECT_ALL;
                case KeyEvent.KEYCODE_Y: return KeyCommandRunner.REDO;
                case KeyEvent.KEYCODE_Z: return KeyCommandRunner.UNDO;
                default: return 0;
            }
        }
        // Any other key held with Alt gives 0 in this stub, whereas in Compose's Android mapping
        // an Alt combination that the Alt cases do not list falls back to the default key mapping.
        if (alt) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return shift ? KeyCommandRunner.SELECT_LINE_LEFT : KeyCommandRunner.LINE_LEFT;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return shift ? KeyCommandRunner.SELECT_LINE_RIGHT : KeyCommandRunner.LINE_RIGHT;
                case KeyEvent.KEYCODE_DEL: return KeyCommandRunner.DELETE_FROM_LINE_START;
                case KeyEvent.KEYCODE_FORWARD_DEL: return KeyCommandRunner.DELETE_TO_LINE_END;
                default: return 0;
            }
        }
        if (shift) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return KeyCommandRunner.SELECT_LEFT_CHAR;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return KeyCommandRunner.SELECT_RIGHT_CHAR;
                case KeyEvent.KEYCODE_DPAD_UP: return KeyCommandRunner.SELECT_UP;
                case KeyEvent.KEYCODE_DPAD_DOWN: return KeyCommandRunner.SELECT_DOWN;
                case KeyEvent.KEYCODE_PAGE_UP: return KeyCommandRunner.SELECT_PAGE_UP;
                case KeyEvent.KEYCODE_PAGE_DOWN: return KeyCommandRunner.SELECT_PAGE_DOWN;
                case KeyEvent.KEYCODE_MOVE_HOME: return KeyCommandRunner.SELECT_LINE_START;
                case KeyEvent.KEYCODE_MOVE_END: return KeyCommandRunner.SELECT_LINE_END;
                case KeyEvent.KEYCODE_INSERT: return KeyCommandRunner.PASTE;
                default: return 0;
            }
        }
        switch (key) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return KeyCommandRunner.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return KeyCommandRunner.RIGHT_CHAR;
            case KeyEvent.KEYCODE_DPAD_UP: return KeyCommandRunner.UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return KeyCommandRunner.DOWN;
            case KeyEvent.KEYCODE_DPAD_CENTER: return KeyCommandRunner.CENTER;
            case KeyEvent.KEYCODE_PAGE_UP: return KeyCommandRunner.PAGE_UP;
            case KeyEvent.KEYCODE_PAGE_DOWN: return KeyCommandRunner.PAGE_DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME: return KeyCommandRunner.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END: return KeyCommandRunner.LINE_END;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER: return KeyCommandRunner.NEW_LINE;
            case KeyEvent.KEYCODE_DEL: return KeyCommandRunner.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL: return KeyCommandRunner.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_PASTE: return KeyCommandRunner.PASTE;
            case KeyEvent.KEYCODE_CUT: return KeyCommandRunner.CUT;
            case KeyEvent.KEYCODE_COPY: return KeyCommandRunner.COPY;
            case KeyEvent.KEYCODE_TAB: return KeyCommandRunner.TAB;
            default: return 0;
        }
    }
}
