// Stand-in for Compose's TextFieldKeyInput: what a text field's hardware-key handler works on.
package app.watchlist;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextKeyInput {
    public final FieldState state;
    public TextValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final SelectionMemory memory;
    public final OffsetMapping mapping;
    public final UndoHistory editState;
    public final DeadKeyCombiner deadKeyCombiner;
    // Receives each new TextValue.
    public final Function1 onValueChange;
    // Null when the field has no clipboard access.
    public final ClipboardSetter clipboard;

    public TextKeyInput(FieldState state, TextValue value, boolean editable, boolean singleLine, SelectionMemory memory,
            OffsetMapping mapping, UndoHistory editState, DeadKeyCombiner deadKeyCombiner, Function1 onValueChange,
            ClipboardSetter clipboard) {
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.memory = memory;
        this.mapping = mapping;
        this.editState = editState;
        this.deadKeyCombiner = deadKeyCombiner;
        this.onValueChange = onValueChange;
        this.clipboard = clipboard;
    }

    // Applies the edit commands to the current value, records an undo snapshot and reports the new value (the owner then sets value).
    public final void apply(List commands) {
        // Commands apply straight to value, where Compose's TextFieldKeyInput first prepends a
        // finish-composing command and runs them through its edit processor.
        TextValue updated = this.value;
        for (Object command : commands) {
            updated = ((InsertText) command).applyTo(updated);
        }
        if (this.editState != null) {
            this.editState.makeSnapshot(updated);
        }
        this.onValueChange.invoke(updated);
    }
}
