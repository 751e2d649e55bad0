// Stand-in for an R8-merged holder of material icon caches: the check and search icons (and an unrelated string helper).
package app.watchlist;

public final class UiUtils {
    /** Filled.Check, built by its first user. */
    public static VectorIcon checkIcon;
    private static VectorIcon search;

    private UiUtils() {
    }

    /** Filled.Search (the leading icon of a field), built once. */
    public static VectorIcon leadingIcon() {
        if (search == null) {
            IconPath path = Paths.startAt(15.5f, 14.0f);
            path.horizontalLineToRelative(-0.79f);
            path.lineToRelative(-0.28f, -0.27f);
            path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
            path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
            path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
            path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
            path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
            path.lineToRelative(0.27f, 0.28f);
            path.verticalLineToRelative(0.79f);
            path.lineToRelative(5.0f, 4.99f);
            path.lineTo(20.49f, 19.0f);
            path.lineToRelative(-4.99f, -5.0f);
            path.close();
            path.moveTo(9.5f, 14.0f);
            path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
            path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
            path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
            path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
            path.close();
            search = Paths.icon("Filled.Search", false, path);
        }
        return search;
    }
}
