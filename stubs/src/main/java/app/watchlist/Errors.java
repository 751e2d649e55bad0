// Stand-in for the throw helpers that androidx.collection and kotlin's require() outline.
package app.watchlist;

import java.util.NoSuchElementException;

public abstract class Errors {
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final void exhausted() {
        throw new NoSuchElementException();
    }

    public static final void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
