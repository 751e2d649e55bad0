// Stand-in for an R8-merged holder of material icon caches: the entry form's header icons and the media-kind icons.
package app.watchlist;

public final class FormIcons {
    /** Filled.Edit, built by its first user. */
    public static VectorIcon editIcon;
    /** Filled.AddCircleOutline, built by its first user. */
    public static VectorIcon addCircleIcon;
    private static VectorIcon movie;
    private static VectorIcon series;
    private static VectorIcon limited;

    private FormIcons() {
    }

    /** Filled.Movie (media kind movie), built once. */
    public static VectorIcon movieIcon() {
        if (movie == null) {
            IconPath path = Paths.startAt(18.0f, 4.0f);
            path.lineToRelative(2.0f, 4.0f);
            path.horizontalLineToRelative(-3.0f);
            path.lineToRelative(-2.0f, -4.0f);
            path.horizontalLineToRelative(-2.0f);
            path.lineToRelative(2.0f, 4.0f);
            path.horizontalLineToRelative(-3.0f);
            path.lineToRelative(-2.0f, -4.0f);
            path.horizontalLineTo(8.0f);
            path.lineToRelative(2.0f, 4.0f);
            path.horizontalLineTo(7.0f);
            path.lineTo(5.0f, 4.0f);
            path.horizontalLineTo(4.0f);
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.lineTo(2.0f, 18.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(16.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.close();
            movie = Paths.icon("Filled.Movie", false, path);
        }
        return movie;
    }

    /** Filled.Tv (media kind web series), built once. */
    public static VectorIcon seriesIcon() {
        if (series == null) {
            IconPath path = Paths.startAt(21.0f, 3.0f);
            path.horizontalLineTo(3.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(12.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(5.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(5.0f);
            path.curveToRelative(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
            path.lineTo(23.0f, 5.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(21.0f, 17.0f);
            path.horizontalLineTo(3.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(18.0f);
            path.verticalLineToRelative(12.0f);
            path.close();
            series = Paths.icon("Filled.Tv", false, path);
        }
        return series;
    }

    /** Filled.VideoLibrary (media kind limited series), built once. */
    public static VectorIcon limitedIcon() {
        if (limited == null) {
            IconPath path = Paths.startAt(4.0f, 6.0f);
            path.horizontalLineTo(2.0f);
            path.verticalLineToRelative(14.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineTo(4.0f);
            path.verticalLineTo(6.0f);
            path.close();
            path.moveTo(20.0f, 2.0f);
            path.horizontalLineTo(8.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(12.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(12.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(4.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(12.0f, 14.5f);
            path.verticalLineToRelative(-9.0f);
            path.lineToRelative(6.0f, 4.5f);
            path.lineToRelative(-6.0f, 4.5f);
            path.close();
            limited = Paths.icon("Filled.VideoLibrary", false, path);
        }
        return limited;
    }
}
