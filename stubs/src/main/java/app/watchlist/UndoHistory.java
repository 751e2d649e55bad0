// Stand-in for Compose's text-field UndoManager: snapshots of the value; edits within 5 s merge unless dirty forces a new one.
package app.watchlist;

import java.util.ArrayDeque;

public final class UndoHistory {
    public static final long MERGE_MILLIS = 5000L;

    public final ArrayDeque<TextValue> undoStack = new ArrayDeque<>();
    public final ArrayDeque<TextValue> redoStack = new ArrayDeque<>();
    // Set after a key command so that the next snapshot is not merged into the previous one.
    public boolean dirty;
    public long lastSnapshotMillis;

    /**
     * Unlike Compose's UndoManager, this stub keeps every snapshot, with no cap on stored
     * characters that would drop the oldest entries.
     */
    public final void makeSnapshot(TextValue value) {
        long now = android.os.SystemClock.uptimeMillis();
        if (!this.dirty && !this.undoStack.isEmpty() && now - this.lastSnapshotMillis < MERGE_MILLIS) {
            this.undoStack.pop();
        }
        this.undoStack.push(value);
        this.redoStack.clear();
        this.lastSnapshotMillis = now;
        this.dirty = false;
    }

    // The value before the current one, or null when there is none.
    public final TextValue undo() {
        if (this.undoStack.size() < 2) {
            return null;
        }
        this.redoStack.push(this.undoStack.pop());
        this.dirty = true;
        return this.undoStack.peek();
    }

    public final TextValue redo() {
        if (this.redoStack.isEmpty()) {
            return null;
        }
        TextValue value = this.redoStack.pop();
        this.undoStack.push(value);
        this.dirty = true;
        return value;
    }
}
