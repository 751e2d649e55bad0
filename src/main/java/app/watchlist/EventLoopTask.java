/*
 * A delayed task due at the given time that, when run, hands its event loop to the scheduler's
 * runOn. toString adds the scheduler to the base text.
 */
package app.watchlist;

public final class EventLoopTask extends DelayedTask {
    public final EventLoop eventLoop;
    public final Scheduler scheduler;

    public EventLoopTask(EventLoop eventLoop, long time, Scheduler scheduler) {
        super(time);
        this.eventLoop = eventLoop;
        this.scheduler = scheduler;
    }

    public final void run() {
        this.scheduler.runOn(this.eventLoop);
    }

    public final String toString() {
        return super.toString() + this.scheduler;
    }
}
