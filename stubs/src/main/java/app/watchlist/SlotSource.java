// Stand-in for Compose's OperationArgContainer: the int arguments of one recorded operation.
package app.watchlist;

public final class SlotSource {
    private final int[] ints;

    public SlotSource(int... ints) {
        this.ints = ints;
    }

    public int get(int index) {
        return ints[index];
    }
}
