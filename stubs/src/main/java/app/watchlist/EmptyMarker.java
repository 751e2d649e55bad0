// Stand-in for Compose's Composer.Empty object type: the marker an unfilled slot holds.
package app.watchlist;

public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
