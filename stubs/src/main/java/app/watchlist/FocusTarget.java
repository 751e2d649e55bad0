// Stand-in for Compose's focus-target node, the type of the two arguments of a focus listener.
package app.watchlist;

public interface FocusTarget {
}
