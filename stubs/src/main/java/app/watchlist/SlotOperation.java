// Stand-in for Compose's change-list Operation: an applier operation with a count of int and object arguments.
package app.watchlist;

public class SlotOperation {
    public final int ints;
    public final int objects;
    public final int id;

    public SlotOperation(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }
}
