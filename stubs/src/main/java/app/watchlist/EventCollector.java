// Stand-in for a merged kotlin lambda class: the flow collector (kind 3) of a gesture controller's events, with its state in three captured holders.
package app.watchlist;

public final class EventCollector implements ValueTransformer {
    public final ObjectHolder first;
    public final ObjectHolder second;
    public final ObjectHolder third;
    public final GestureController controller;
    public final byte kind;

    public EventCollector(ObjectHolder first, ObjectHolder second, ObjectHolder third, GestureController controller, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("not yet: L6");
    }
}
