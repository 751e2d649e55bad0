// Stand-in for an R8-merged holder of material icon caches: pagination and edit icons, the storage icon.
package app.watchlist;

public final class PageIcons {
    /** AutoMirrored.Rounded.LastPage, built by its first user. */
    public static VectorIcon lastPageIcon;
    /** Rounded.Edit, built by its first user. */
    public static VectorIcon editIcon;
    private static VectorIcon storage;

    private PageIcons() {
    }

    /** Filled.Storage, built once. */
    public static VectorIcon storageIcon() {
        if (storage == null) {
            IconPath path = Paths.startAt(2.0f, 20.0f);
            path.horizontalLineToRelative(20.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineTo(2.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            path.moveTo(4.0f, 17.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineTo(4.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            path.moveTo(2.0f, 4.0f);
            path.verticalLineToRelative(4.0f);
            path.horizontalLineToRelative(20.0f);
            path.verticalLineTo(4.0f);
            path.horizontalLineTo(2.0f);
            path.close();
            path.moveTo(6.0f, 7.0f);
            path.horizontalLineTo(4.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(2.0f, 14.0f);
            path.horizontalLineToRelative(20.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineTo(2.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            path.moveTo(4.0f, 11.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineTo(4.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            storage = Paths.icon("Filled.Storage", false, path);
        }
        return storage;
    }
}
