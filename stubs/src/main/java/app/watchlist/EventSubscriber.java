// Stand-in for a Compose node that observes an interaction source's interactions.
package app.watchlist;

public final class EventSubscriber {
    public final InteractionSink source;
    /** Whether a press from the source is in progress (kept by the collector of its interactions). */
    public boolean pressed;

    public EventSubscriber(InteractionSink source) {
        this.source = source;
    }
}
