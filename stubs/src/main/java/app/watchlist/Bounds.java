// Stand-in for a half-open int range [start, end) that a lambda prints.
package app.watchlist;

public final class Bounds {
    public final int start;
    public final int end;

    public Bounds(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
