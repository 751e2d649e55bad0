// Stand-in for an R8-merged holder of material icon caches: the TV icon.
package app.watchlist;

public final class CachedIcons {
    /** Filled.LiveTv, built by its first user. */
    public static VectorIcon liveTvIcon;

    private CachedIcons() {
    }
}
