// Stand-in for the time source a new transparent snapshot records.
package app.watchlist;

public abstract class TaskClock {
    public static final long now() {
        return System.nanoTime();
    }
}
