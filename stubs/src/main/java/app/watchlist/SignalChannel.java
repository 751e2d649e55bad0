// Stand-in for kotlinx.coroutines.channels.SendChannel: the send side of a channel.
package app.watchlist;

public interface SignalChannel {
    /** Sends without waiting; false when the channel is full. */
    boolean trySend(Object element);
}
