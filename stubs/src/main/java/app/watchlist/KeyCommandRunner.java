// Stand-in for the lambda of Compose's TextFieldKeyInput.process: runs one KeyCommand (its ordinal + 1) on a prepared selection.
package app.watchlist;

import android.content.ClipData;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class KeyCommandRunner {
    public static final int LEFT_CHAR = 1, RIGHT_CHAR = 2, RIGHT_WORD = 3, LEFT_WORD = 4, NEXT_PARAGRAPH = 5,
            PREV_PARAGRAPH = 6, LINE_START = 7, LINE_END = 8, LINE_LEFT = 9, LINE_RIGHT = 10, UP = 11, DOWN = 12,
            CENTER = 13, PAGE_UP = 14, PAGE_DOWN = 15, HOME = 16, END = 17, COPY = 18, PASTE = 19, CUT = 20,
            DELETE_PREV_CHAR = 21, DELETE_NEXT_CHAR = 22, DELETE_PREV_WORD = 23, DELETE_NEXT_WORD = 24,
            DELETE_FROM_LINE_START = 25, DELETE_TO_LINE_END = 26, SELECT_ALL = 27, SELECT_LEFT_CHAR = 28,
            SELECT_RIGHT_CHAR = 29, SELECT_UP = 30, SELECT_DOWN = 31, SELECT_PAGE_UP = 32, SELECT_PAGE_DOWN = 33,
            SELECT_HOME = 34, SELECT_END = 35, SELECT_LEFT_WORD = 36, SELECT_RIGHT_WORD = 37,
            SELECT_NEXT_PARAGRAPH = 38, SELECT_PREV_PARAGRAPH = 39, SELECT_LINE_START = 40, SELECT_LINE_END = 41,
            SELECT_LINE_LEFT = 42, SELECT_LINE_RIGHT = 43, DESELECT = 44, NEW_LINE = 45, TAB = 46, UNDO = 47,
            REDO = 48, CHARACTER_PALETTE = 49;

    public final int command;
    public final TextKeyInput input;
    // Cleared when the command is not handled here, so the key goes on to other handlers.
    public final Ref.BooleanRef consumed;

    public KeyCommandRunner(int command, TextKeyInput input, Ref.BooleanRef consumed) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
    }

    public final Object dispatch(EditSession session) {
        int command = this.command;
        boolean vertical = command == UP || command == DOWN || command == SELECT_UP || command == SELECT_DOWN
                || command == PAGE_UP || command == PAGE_DOWN || command == SELECT_PAGE_UP || command == SELECT_PAGE_DOWN;
        if (!vertical) {
            session.memory.cachedOffset = null;
        }
        int end = session.end();
        switch (command) {
            // Left always means previous here and right means next, whatever the text direction.
            // Compose's moveCursorLeft and moveCursorRight swap the two in right-to-left text, and
            // so do its left/right word and line-side moves.
            case LEFT_CHAR:
                session.moveTo(session.collapsed() ? session.previousChar(end) : TextRanges.min(session.selection), false);
                break;
            case RIGHT_CHAR:
                session.moveTo(session.collapsed() ? session.nextChar(end) : TextRanges.max(session.selection), false);
                break;
            case RIGHT_WORD:
                session.moveTo(session.nextWord(end), false);
                break;
            case LEFT_WORD:
                session.moveTo(session.previousWord(end), false);
                break;
            case NEXT_PARAGRAPH:
                session.moveTo(session.nextParagraph(end), false);
                break;
            case PREV_PARAGRAPH:
                session.moveTo(session.previousParagraph(end), false);
                break;
            // LINE_LEFT shares LINE_START here, while in Compose LINE_LEFT goes to the line end in
            // right-to-left text.
            case LINE_START:
            case LINE_LEFT:
                session.moveTo(session.lineStart(end), false);
                break;
            case LINE_END:
            case LINE_RIGHT:
                session.moveTo(session.lineEnd(end), false);
                break;
            case UP:
                session.moveTo(session.verticalMove(end, -1), false);
                break;
            case DOWN:
                session.moveTo(session.verticalMove(end, 1), false);
                break;
            case CENTER:
                // A field does not scroll itself here; the cursor stays.
                break;
            case PAGE_UP:
            case HOME:
                // Without a viewport the whole text is one page.
                session.moveTo(0, false);
                break;
            case PAGE_DOWN:
            case END:
                session.moveTo(session.text.length(), false);
                break;
            case COPY:
                copy(session);
                break;
            case PASTE: {
                String pasted = clipboardText();
                if (pasted != null) {
                    session.replaceSelection(pasted);
                }
                break;
            }
            case CUT:
                if (!session.collapsed()) {
                    copy(session);
                    session.deleteSelectionOr(end);
                }
                break;
            case DELETE_PREV_CHAR:
                session.deleteSelectionOr(session.previousChar(end));
                break;
            case DELETE_NEXT_CHAR:
                session.deleteSelectionOr(session.nextChar(end));
                break;
            case DELETE_PREV_WORD:
                session.deleteSelectionOr(session.previousWord(end));
                break;
            case DELETE_NEXT_WORD:
                session.deleteSelectionOr(session.nextWord(end));
                break;
            case DELETE_FROM_LINE_START:
                session.deleteSelectionOr(session.lineStart(end));
                break;
            case DELETE_TO_LINE_END:
                session.deleteSelectionOr(session.lineEnd(end));
                break;
            case SELECT_ALL:
                session.selectAll();
                break;
            case SELECT_LEFT_CHAR:
                session.moveTo(session.previousChar(end), true);
                break;
            case SELECT_RIGHT_CHAR:
                session.moveTo(session.nextChar(end), true);
                break;
            case SELECT_UP:
                session.moveTo(session.verticalMove(end, -1), true);
                break;
            case SELECT_DOWN:
                session.moveTo(session.verticalMove(end, 1), true);
                break;
            case SELECT_PAGE_UP:
            case SELECT_HOME:
                session.moveTo(0, true);
                break;
            case SELECT_PAGE_DOWN:
            case SELECT_END:
                session.moveTo(session.text.length(), true);
                break;
            case SELECT_LEFT_WORD:
                session.moveTo(session.previousWord(end), true);
                break;
            case SELECT_RIGHT_WORD:
                session.moveTo(session.nextWord(end), true);
                break;
            case SELECT_NEXT_PARAGRAPH:
                session.moveTo(session.nextParagraph(end), true);
                break;
            case SELECT_PREV_PARAGRAPH:
                session.moveTo(session.previousParagraph(end), true);
                break;
            case SELECT_LINE_START:
            case SELECT_LINE_LEFT:
                session.moveTo(session.lineStart(end), true);
                break;
            case SELECT_LINE_END:
            case SELECT_LINE_RIGHT:
                session.moveTo(session.lineEnd(end), true);
                break;
            case DESELECT:
                session.moveTo(end, false);
                break;
            case NEW_LINE:
                if (this.input.singleLine) {
                    this.consumed.element = false;
                } else {
                    session.replaceSelection("\n");
                }
                break;
            case TAB:
                if (this.input.singleLine) {
                    this.consumed.element = false;
                } else {
                    session.replaceSelection("\t");
                }
                break;
            case UNDO:
            case REDO: {
                UndoHistory history = this.input.editState;
                TextValue restored = history == null ? null : command == UNDO ? history.undo() : history.redo();
                if (restored != null) {
                    session.text = restored.text;
                    session.selection = restored.selection;
                }
                break;
            }
            default:
                // CHARACTER_PALETTE: Android has no palette to show.
                break;
        }
        return Unit.INSTANCE;
    }

    private void copy(EditSession session) {
        ClipboardSetter clipboard = this.input.clipboard;
        if (clipboard != null && !session.collapsed()) {
            clipboard.setClip(new ClipContent(ClipData.newPlainText("", session.selectedText())));
        }
    }

    private String clipboardText() {
        ClipboardSetter clipboard = this.input.clipboard;
        if (clipboard == null) {
            return null;
        }
        ClipData clip = clipboard.holder.manager().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }
}
