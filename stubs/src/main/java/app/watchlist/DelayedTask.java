// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTask: a task due at a nanoTime.
package app.watchlist;

public abstract class DelayedTask implements Runnable {
    public final long nanoTime;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + ']';
    }
}
