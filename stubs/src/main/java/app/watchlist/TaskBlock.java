// Stand-in for Compose's StateObject: a state object a snapshot records as modified.
package app.watchlist;

public interface TaskBlock {
}
