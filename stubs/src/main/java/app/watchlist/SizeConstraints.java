// Stand-in for Compose's Constraints: the packed long of a measurement's min/max width and height.
package app.watchlist;

public final class SizeConstraints {
    public final long value;

    public SizeConstraints(long value) {
        this.value = value;
    }
}
