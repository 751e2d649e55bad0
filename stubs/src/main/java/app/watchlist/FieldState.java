// Stand-in for Compose's LegacyTextFieldState: the field's current text layout (an Android Layout, null before layout) and its edited flag.
package app.watchlist;

import android.text.Layout;

public final class FieldState {
    public Layout layoutResult;
    public boolean edited;

    public final Layout layout() {
        return this.layoutResult;
    }
}
