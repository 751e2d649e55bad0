// Stand-in for the global write observer Compose UI registers: each state write offers a signal to the channel.
package app.watchlist;

public final class ChannelForwarder implements MessageSink {
    public final FrameChannel channel;
    public final byte kind;

    public ChannelForwarder(FrameChannel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        channel.trySend(Unit.instance);
        return Unit.instance;
    }
}
