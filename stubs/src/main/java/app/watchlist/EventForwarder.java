// Stand-in for a merged kotlin lambda class: the flow collector (kind 6) that forwards an event source's events to its subscriber.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class EventForwarder implements ValueTransformer {
    public final Ref.ObjectRef holder;
    public final EventSubscriber subscriber;
    public final byte kind;
    public final boolean flag;

    public EventForwarder(Ref.ObjectRef holder, EventSubscriber subscriber, byte kind, boolean flag) {
        this.holder = holder;
        this.subscriber = subscriber;
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Kind 6: keeps the press in progress in holder (a Press starts one; its Release or Cancel ends it)
     * and tells the subscriber whether it is pressed now. Other interactions leave it as it is.
     */
    @Override
    public Object apply(Object value, Continuation continuation) {
        if (value instanceof PressEvent) {
            this.holder.element = value;
        } else if (value instanceof ReleaseEvent) {
            if (((ReleaseEvent) value).press == this.holder.element) {
                this.holder.element = null;
            }
        } else if (value instanceof CancelEvent) {
            if (((CancelEvent) value).press == this.holder.element) {
                this.holder.element = null;
            }
        }
        this.subscriber.pressed = this.holder.element != null;
        return Unit.INSTANCE;
    }
}
