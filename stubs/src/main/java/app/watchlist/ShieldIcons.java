// Stand-in for an R8-merged holder of material icon caches: the shield icon.
package app.watchlist;

public final class ShieldIcons {
    /** Rounded.GppGood, built by its first user. */
    public static VectorIcon gppGoodIcon;

    private ShieldIcons() {
    }
}
