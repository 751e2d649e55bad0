// Stand-in for Compose's TextFieldSelectionManager: a text field's value, its listener, handle state and clipboard.
package app.watchlist;

import kotlin.jvm.functions.Function1;

public final class SelectionManager {
    public TextValue value;
    public boolean editable = true;
    // The field's visual transformation, e.g. a HiddenTransformation; null shows the text as it is.
    public Object transformation;
    // Receives each new TextValue.
    public Function1 valueListener;
    public Mode handleState = Mode.None;
    public FieldState fieldState;
    // Null when the field has no clipboard access.
    public ClipboardSink clipboard;

    public SelectionManager(TextValue value, Function1 valueListener, FieldState fieldState, ClipboardSink clipboard) {
        this.value = value;
        this.valueListener = valueListener;
        this.fieldState = fieldState;
        this.clipboard = clipboard;
    }

    public final TextValue currentValue() {
        return this.value;
    }

    public final Boolean isEditable() {
        return this.editable;
    }

    public final void setHandleState(Mode mode) {
        this.handleState = mode;
    }

    public static final TextValue createValue(AnnotatedText text, long selection) {
        return new TextValue(text, selection);
    }
}
