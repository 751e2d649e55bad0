// Stand-in for Compose's Interaction: one event of a user interaction (a press, its release or cancel) emitted to a source.
package app.watchlist;

public interface Interaction {
}
