// Stand-in for an R8-merged holder of material icon caches: the outlined delete icon.
package app.watchlist;

public final class DeleteIcons {
    private static VectorIcon deleteOutline;

    private DeleteIcons() {
    }

    /** Filled.DeleteOutline, built once. */
    public static VectorIcon icon() {
        if (deleteOutline == null) {
            IconPath path = Paths.startAt(6.0f, 19.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(8.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(7.0f);
            path.horizontalLineTo(6.0f);
            path.verticalLineToRelative(12.0f);
            path.close();
            path.moveTo(8.0f, 9.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineToRelative(10.0f);
            path.horizontalLineTo(8.0f);
            path.verticalLineTo(9.0f);
            path.close();
            path.moveTo(15.5f, 4.0f);
            path.lineToRelative(-1.0f, -1.0f);
            path.horizontalLineToRelative(-5.0f);
            path.lineToRelative(-1.0f, 1.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineTo(4.0f);
            path.close();
            deleteOutline = Paths.icon("Filled.DeleteOutline", false, path);
        }
        return deleteOutline;
    }
}
