// Stand-in for an R8-merged holder of material icon caches: storage action icons.
package app.watchlist;

public final class ActionIcons {
    /** Rounded.DeleteForever, built by its first user. */
    public static VectorIcon deleteForever;
    /** Rounded.Refresh, built by its first user. */
    public static VectorIcon refresh;

    private ActionIcons() {
    }
}
