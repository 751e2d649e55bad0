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
        this.capacity = capacity;
    }

    /** Sends one signal; while one is waiting to be received, further sends merge into it. */
    public boolean trySend(Object element) {
        if (pending.compareAndSet(false, true)) {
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

    private void post() {
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        ChannelCollector collector = receiver;
        if (collector != null && pending.compareAndSet(true, false)) {
            collector.receive();
        }
    }
}
