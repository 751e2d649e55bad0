// Stand-in for the global write observer Compose UI registers: each state write offers a signal to the channel.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelForwarder implements Function1 {
    public final FrameChannel channel;
    public final byte kind;

    public ChannelForwarder(FrameChannel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        channel.trySend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
