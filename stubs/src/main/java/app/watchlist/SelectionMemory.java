// Stand-in for Compose's TextPreparedSelectionState: the horizontal position kept across vertical cursor moves.
package app.watchlist;

public final class SelectionMemory {
    // Null until a vertical move caches it; other moves reset it.
    public Float cachedOffset;
}
