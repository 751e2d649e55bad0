// Stand-in for Compose's DeadKeyCombiner: the accent of a dead key waiting for the next character.
package app.watchlist;

public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
