// Stand-in for an R8-merged holder of material icon caches: the previous-page and delete icons.
package app.watchlist;

public final class ArrowIcons {
    /** AutoMirrored.Rounded.KeyboardArrowLeft, built by its first user. */
    public static VectorIcon previousIcon;
    private static VectorIcon delete;

    private ArrowIcons() {
    }

    /** Filled.Delete, built once. */
    public static VectorIcon deleteIcon() {
        if (delete == null) {
            IconPath path = Paths.startAt(6.0f, 19.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(8.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(7.0f);
            path.horizontalLineTo(6.0f);
            path.verticalLineToRelative(12.0f);
            path.close();
            path.moveTo(19.0f, 4.0f);
            path.horizontalLineToRelative(-3.5f);
            path.lineToRelative(-1.0f, -1.0f);
            path.horizontalLineToRelative(-5.0f);
            path.lineToRelative(-1.0f, 1.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineTo(4.0f);
            path.close();
            delete = Paths.icon("Filled.Delete", false, path);
        }
        return delete;
    }
}
