// Stand-in for the holder whose tasks a coroutine runs inside a child scope (only its field is used).
package app.watchlist;

public final class JobOwner {
    public final Object tasks;

    public JobOwner(Object tasks) {
        this.tasks = tasks;
    }
}
