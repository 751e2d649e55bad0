// Stand-in for an R8-merged holder of material icon caches: the backup icon.
package app.watchlist;

public final class UiSupport {
    /** Rounded.Backup, built by its first user. */
    public static VectorIcon backupIcon;

    private UiSupport() {
    }
}
