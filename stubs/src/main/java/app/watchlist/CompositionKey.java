// Stand-in for Compose's CompositionLocal: a key whose value is its default unless provided above the reader.
package app.watchlist;

import android.content.Context;

import java.util.function.Supplier;

public final class CompositionKey {
    public static final byte FIXED = 0;
    /** The host view's Context (LocalContext). */
    public static final byte CONTEXT = 1;
    /** The host's resources Configuration (LocalConfiguration). */
    public static final byte CONFIGURATION = 2;
    /** A FocusManager over the host view (LocalFocusManager). */
    public static final byte FOCUS_MANAGER = 3;

    public final String name;
    public final byte kind;
    private final Supplier<Object> initial;
    private Object value;
    private boolean made;

    public CompositionKey(String name, Supplier<Object> initial) {
        this.name = name;
        this.kind = FIXED;
        this.initial = initial;
    }

    public CompositionKey(String name, byte kind) {
        this.name = name;
        this.kind = kind;
        this.initial = null;
    }

    /** The value read where nothing provides one; composer may be null outside a composition. */
    public Object defaultValue(UiComposer composer) {
        switch (kind) {
            case CONTEXT:
                return composer == null ? null : composer.viewContext();
            case CONFIGURATION: {
                Context context = composer == null ? null : composer.viewContext();
                return context == null ? null : context.getResources().getConfiguration();
            }
            case FOCUS_MANAGER:
                return composer == null ? null : new FocusManager(composer.rootView());
            default:
                synchronized (this) {
                    if (!made) {
                        value = initial == null ? null : initial.get();
                        made = true;
                    }
                    return value;
                }
        }
    }

    @Override
    public String toString() {
        return "CompositionKey(" + name + ")";
    }
}
