// Stand-in for an R8-merged holder of unrelated statics: icon caches (the privacy icon, the app header icon) and coroutine helpers.
package app.watchlist;

public final class AppSupport {
    /** Rounded.PrivacyTip, built by its first user. */
    public static VectorIcon privacyTipIcon;
    private static VectorIcon header;

    private AppSupport() {
    }

    /** Filled.Bookmark (the app header icon), built once. */
    public static VectorIcon headerIcon() {
        if (header == null) {
            IconPath path = Paths.startAt(17.0f, 3.0f);
            path.horizontalLineTo(7.0f);
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.lineTo(5.0f, 21.0f);
            path.lineToRelative(7.0f, -3.0f);
            path.lineToRelative(7.0f, 3.0f);
            path.verticalLineTo(5.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            header = Paths.icon("Filled.Bookmark", false, path);
        }
        return header;
    }

    /** The suspending function whose frame is SuspendContinuation (the first commit shows no more of it). */
    public static Object awaitResume(Object source, long timeout, Continuation continuation) {
        throw new UnsupportedOperationException("not yet: L5");
    }
}
