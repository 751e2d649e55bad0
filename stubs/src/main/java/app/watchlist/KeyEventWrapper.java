// Stand-in for Compose's KeyEvent value class: the platform key event it wraps.
package app.watchlist;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
