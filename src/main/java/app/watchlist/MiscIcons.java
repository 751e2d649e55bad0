// Holder of the add and cleaning icons (R8-merged with unrelated statics, among them the theme screen).
package app.watchlist;

public final class MiscIcons {
    /** Rounded.CleaningServices, built by its first user. */
    public static VectorIcon cleaningServices;
    private static VectorIcon add;

    private MiscIcons() {
    }

    /** The theme screen (tab 3): the theme choices with a preview of their colours. */
    public static void themeContent(ThemeOption theme, MessageSink onThemeChange, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("not yet: A21");
    }

    /** Filled.Add, built once. */
    public static VectorIcon addIcon() {
        if (add == null) {
            IconPath path = Paths.startAt(19.0f, 13.0f);
            path.horizontalLineToRelative(-6.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            add = Paths.icon("Filled.Add", false, path);
        }
        return add;
    }
}
