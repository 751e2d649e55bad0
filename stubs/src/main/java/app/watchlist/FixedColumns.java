// Stand-in for Compose's GridCells.Fixed: a grid with a fixed number of equal columns (3, as the date picker's year grid).
package app.watchlist;

public final class FixedColumns {
    public final int count;

    public FixedColumns() {
        // Always 3, where Compose's GridCells.Fixed takes the count as an argument.
        this.count = 3;
    }
}
