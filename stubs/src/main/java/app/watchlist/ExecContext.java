// Stand-in for Compose's SlotWriter as an operation receives it (unused by the remove-node operation).
package app.watchlist;

public final class ExecContext {
}
