// Stand-in for Compose's listSaver(save, restore).
package app.watchlist;

public final class Savers {
    private Savers() {
    }

    /** A Saver that saves a value as a list with save and makes it again from the list with restore. */
    public static Saver listSaver(Object save, Object restore) {
        return new Saver(save, restore);
    }
}
