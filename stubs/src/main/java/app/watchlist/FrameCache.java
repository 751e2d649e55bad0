// Stand-in for a local that a suspended frame keeps across its suspension (only its type is used).
package app.watchlist;

public final class FrameCache {
}
