// Stand-in for an R8-merged holder of unrelated statics: Compose's snapshot globals (the lock, the global write observers, the apply step) and its text Savers.
package app.watchlist;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Registry {
    /** The SpanStyle saver. */
    public static final Saver styleSaver = new Saver(new TextSaverFunction(TextSaverFunction.SAVE_STYLE), new TextSaverFunction(TextSaverFunction.RESTORE_STYLE));
    /** The saver of an AnnotatedString's list of annotation ranges. */
    public static final Saver listSaver = new Saver(new TextSaverFunction(TextSaverFunction.SAVE_RANGES), new TextSaverFunction(TextSaverFunction.RESTORE_RANGES));

    /** The snapshot lock. */
    public static final Object LOCK = new Object();
    /** The global write observers (Function1), swapped whole under LOCK. */
    public static List handlers = Collections.emptyList();
    private static volatile boolean started;

    private Registry() {
    }

    /** Marks the snapshot system started: from now on applied writes recompose. */
    public static void start() {
        started = true;
    }

    /** A state was written: tells every global write observer. */
    public static void notifyWrite(Object state) {
        List current;
        synchronized (LOCK) {
            current = handlers;
        }
        for (Object handler : current) {
            ((Function1) handler).invoke(state);
        }
    }

    /** Snapshot.sendApplyNotifications: the writes are applied, so every root recomposes once. */
    public static void sendApplyNotifications() {
        if (started) {
            Recomposer.MAIN.recomposeAll();
        }
    }
}
