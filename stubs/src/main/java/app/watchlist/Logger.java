// Stand-in for kotlin's outlined throw helpers (merged holder).
package app.watchlist;

import java.util.NoSuchElementException;

public abstract class Logger {
    public static final void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Logs a problem that the caller handles itself; never throws. */
    public static final void report(String message) {
        android.util.Log.w("Watchlist", message);
    }

    /** kotlin's error(message): throws IllegalStateException, through ErrorThrower. */
    public static final void error(String message) {
        ErrorThrower.fail(message);
    }
}
