// Stand-in for Compose's Measurable: a child that measures itself under constraints.
package app.watchlist;

public interface MeasureTarget {
    PlacedItem measure(long constraints);
}
