// Stand-in for Compose's FocusManager (the LocalFocusManager value): moves focus within the host view.
package app.watchlist;

import android.view.View;
import android.view.ViewGroup;

public final class FocusManager {
    public final ViewGroup host;

    public FocusManager(ViewGroup host) {
        this.host = host;
    }

    /** Clears the focus of whatever view under the host holds it. */
    public void clearFocus(boolean force) {
        // force is ignored here, while Compose uses it to clear even captured focus.
        View focused = host.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
