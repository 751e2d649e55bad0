// Stand-in for a local that a suspended frame keeps across its suspension (only its type is visible in the first commit).
package app.watchlist;

public final class PendingSource {
}
