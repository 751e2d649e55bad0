// Stand-in for an R8-merged holder of material icon caches: the episode icon.
package app.watchlist;

public final class EpisodeIcons {
    /** Rounded.ExposureNeg1, built by its first user. */
    public static VectorIcon exposureNeg1;

    private EpisodeIcons() {
    }
}
