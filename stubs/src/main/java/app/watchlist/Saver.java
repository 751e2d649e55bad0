// Stand-in for Compose's Saver made by Saver(save, restore): the two functions that save and restore a value.
package app.watchlist;

public final class Saver {
    /** (scope, value) -> saveable value. */
    public final Object save;
    /** saveable value -> value; callers cast it to Function1. */
    public final Object restore;

    public Saver(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
