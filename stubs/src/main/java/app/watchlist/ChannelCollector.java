// Stand-in for the suspend lambda Compose UI launches on the main looper: for each signal of the channel it sends the apply notifications, which recompose every root.
package app.watchlist;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ChannelCollector implements Function2 {
    public final FrameChannel channel;
    public final Continuation completion;

    public ChannelCollector(FrameChannel channel, Continuation completion) {
        this.channel = channel;
        this.completion = completion;
    }

    /** Starts collecting; the loop never ends, so the coroutine stays suspended. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        channel.attach(this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** One received signal: recompose. */
    public void receive() {
        Registry.sendApplyNotifications();
    }
}
