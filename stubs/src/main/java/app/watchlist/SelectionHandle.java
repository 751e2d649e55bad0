// Stand-in for Compose foundation's text selection Handle.
package app.watchlist;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
