// Stand-in for an R8-merged name: an ignored lambda-argument type, and the holder of the inner saver of a mutable-state saver.
package app.watchlist;

public final class Settings {
    /** The saver of the value inside a saved mutable state: autoSaver, which keeps the value as it is. */
    public static Saver saver = new Saver(null, new MappingFunction((byte) 25));
}
