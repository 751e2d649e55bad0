// Stand-in for a Compose node that observes an interaction source's interactions.
package app.watchlist;

public final class EventSubscriber {
    public final InteractionSink source;

    public EventSubscriber(InteractionSink source) {
        this.source = source;
    }
}
