/*
 * Decides whether an unhandled key event is consumed on Android below API 28, keeping the state in
 * a KeyEventTracker stored as a tag on the view. The tracker holds the last event weakly, so a
 * repeated call with the same event object is processed once, and maps key codes to weak
 * references of views, from which an ACTION_UP removes its key's entry. On API 28 and above, or
 * when no entry matches, the method returns false.
 */
package app.watchlist;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.santhoshveer.watchlist.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class UnhandledKeyEvents {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    // Below API 28 unhandled key events are tracked manually through view tags.
    public static boolean dispatchUnhandledKey(View view, KeyEvent keyEvent) {
        if (Build.VERSION.SDK_INT < 28) {
            // The tracker is created lazily and stored under tag_unhandled_key_event_manager, so
            // later calls on the same view reuse its state.
            KeyEventTracker tracker = (KeyEventTracker) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference viewRef = null;
            if (tracker == null) {
                tracker = new KeyEventTracker();
                tracker.listenerViews = null;
                tracker.capturedKeys = null;
                tracker.lastEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, tracker);
            }
            Reference lastEvent = tracker.lastEvent;
            // The check is by identity: a second call with the same KeyEvent object skips the
            // lookup and returns false, and the WeakReference does not keep the event alive.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                tracker.lastEvent = new WeakReference<>(keyEvent);
                SparseArray sparseArray = tracker.capturedKeys;
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    tracker.capturedKeys = sparseArray;
                }
                // On key up the entry is taken and removed, so a later press starts with no
                // captured view, while other actions only read the entry.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        viewRef = (WeakReference) sparseArray.valueAt(indexOfKey);
                        sparseArray.removeAt(indexOfKey);
                    }
                }
                if (viewRef == null) {
                    viewRef = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
                }
                if (viewRef != null) {
                    View v = (View) viewRef.get();
                    if (v != null && v.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) v.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int index = listeners.size() - 1;
                            if (index >= 0) {
                                listeners.get(index).getClass();
                                SpacingAlignment.failUnmatched();
                                return false;
                            }
                        }
                    }
                    // A found entry whose view was collected or is detached still counts as
                    // consumed.
                    return true;
                }
            }
        }
        return false;
    }
}
