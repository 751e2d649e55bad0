// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop: each thread's own event loop.
package app.watchlist;

public abstract class EventLoopRegistry {
    private static final ThreadLocal<EventLoop> LOOPS = ThreadLocal.withInitial(EventLoop::new);

    public static final EventLoop get() {
        return LOOPS.get();
    }
}
