// Stand-in for a singleton value object returned by a constant lambda.
package app.watchlist;

public final class Zero {
    public static final Zero INSTANCE = new Zero();

    private Zero() {
    }

    @Override
    public String toString() {
        return "Zero";
    }
}
