// Stand-in for the conflated Channel<Unit> that batches snapshot write notifications: many sends before a receive make one.
package app.watchlist;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameChannel implements SignalChannel {
    public final int capacity;
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private volatile ChannelCollector receiver;

    public FrameChannel(int capacity) {
        // capacity is only stored, and sends always merge as kotlinx's CONFLATED capacity would,
        // whatever value is passed.
        this.capacity = capacity;
    }

    /** Sends one signal; while one is waiting to be received, further sends merge into it. */
    public boolean trySend(Object element) {
        // A waiting signal whose delivery left the queue undelivered (a host that cleared the
        // looper, as a test runner does between tests) is posted again.
        if (pending.compareAndSet(false, true) || !handler().hasMessages(DELIVER)) {
            post();
        }
        return true;
    }

    /** The collector that receives from now on, on the main looper. */
    public void attach(ChannelCollector collector) {
        receiver = collector;
        if (pending.get()) {
            post();
        }
    }

    private static final int DELIVER = 0x5157;
    private Handler handler;

    private synchronized Handler handler() {
        Looper main = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != main) {
            handler = new Handler(main, message -> {
                deliver();
                return true;
            });
        }
        return handler;
    }

    private void post() {
        handler().sendEmptyMessage(DELIVER);
    }

    private void deliver() {
        ChannelCollector collector = receiver;
        if (collector != null && pending.compareAndSet(true, false)) {
            collector.receive();
        }
    }
}
