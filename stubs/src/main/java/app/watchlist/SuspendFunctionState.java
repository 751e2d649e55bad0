// Stand-in for the marker interface BooleanState implements (a state holder type with no members).
package app.watchlist;

public interface SuspendFunctionState {
}
