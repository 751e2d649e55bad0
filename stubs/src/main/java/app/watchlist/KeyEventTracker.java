// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager: the per-view tag object of unhandled-key dispatch below API 28.
package app.watchlist;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * This keeps the fields only, with none of the androidx class's dispatch methods that fill them.
 */
public final class KeyEventTracker {
    public WeakHashMap<View, Boolean> listenerViews;
    /** Key code to the view that captured its key-down. */
    public SparseArray<WeakReference<View>> capturedKeys;
    /** The last event seen, so that a repeat of the same event is ignored. */
    public Reference<KeyEvent> lastEvent;
}
