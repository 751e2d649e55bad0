// Stand-in for Compose's HandleState of the text-field selection manager.
package app.watchlist;

public enum Mode {
    None,
    Selection,
    Cursor
}
