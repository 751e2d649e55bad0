// Stand-in for Compose's Shape: the outline a card, surface, clip or background takes (rectangle or rounded corners).
package app.watchlist;

public interface OutlineShape {
}
