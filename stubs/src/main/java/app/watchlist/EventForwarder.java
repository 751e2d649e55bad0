// Stand-in for a merged kotlin lambda class: the flow collector (kind 6) that forwards an event source's events to its subscriber.
package app.watchlist;

public final class EventForwarder implements ValueTransformer {
    public final ObjectHolder holder;
    public final EventSubscriber subscriber;
    public final byte kind;
    public final boolean flag;

    public EventForwarder(ObjectHolder holder, EventSubscriber subscriber, byte kind, boolean flag) {
        this.holder = holder;
        this.subscriber = subscriber;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object apply(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("not yet: L6");
    }
}
