// Stand-in for the throw helpers Compose outlines (unsupported operations, unreachable branches).
package app.watchlist;

public abstract class Failures {
    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static final void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
