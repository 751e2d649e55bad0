// Stand-in for an R8-merged holder of material icon caches: the lock icon.
package app.watchlist;

public final class LockIcons {
    private static VectorIcon lock;

    private LockIcons() {
    }

    /** Filled.Lock, built once. */
    public static VectorIcon lockIcon() {
        if (lock == null) {
            IconPath path = Paths.startAt(18.0f, 8.0f);
            path.horizontalLineToRelative(-1.0f);
            path.verticalLineTo(6.0f);
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineTo(6.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(10.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(12.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(10.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(12.0f, 17.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
            path.close();
            path.moveTo(15.1f, 8.0f);
            path.horizontalLineTo(8.9f);
            path.verticalLineTo(6.0f);
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
            path.verticalLineToRelative(2.0f);
            path.close();
            lock = Paths.icon("Filled.Lock", false, path);
        }
        return lock;
    }
}
