// Stand-in for Compose's OperationErrorContext as an operation receives it (unused by the remove-node operation).
package app.watchlist;

public final class Options {
}
