// Stand-in for a merged kotlin lambda class: the flow collector (kind 3) of a gesture controller's drag events, with its state in three captured holders.
package app.watchlist;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class EventCollector implements ValueTransformer {
    public final Ref.ObjectRef first;
    public final Ref.ObjectRef second;
    public final Ref.ObjectRef third;
    public final GestureController controller;
    public final byte kind;

    public EventCollector(Ref.ObjectRef first, Ref.ObjectRef second, Ref.ObjectRef third, GestureController controller, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.controller = controller;
        this.kind = kind;
    }

    /**
     * Kind 3, the drag loop: a down starts a drag at its point (first), each move adds its step
     * from the last point (second) to the drag's offset (third), and a release hands the offset to
     * the controller; a cancel drops the drag. Events outside a drag are ignored.
     */
    @Override
    public Object apply(Object value, Continuation continuation) {
        MotionEvent event = (MotionEvent) value;
        float[] point = {event.getX(), event.getY()};
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.first.element = point;
            this.second.element = point;
            this.third.element = new float[2];
            return Unit.INSTANCE;
        }
        if (this.first.element == null) {
            return Unit.INSTANCE;
        }
        float[] last = (float[]) this.second.element;
        float[] offset = (float[]) this.third.element;
        offset[0] += point[0] - last[0];
        offset[1] += point[1] - last[1];
        this.second.element = point;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.first.element = null;
            this.second.element = null;
            this.third.element = null;
            if (action == MotionEvent.ACTION_UP && this.controller.onDragStopped != null) {
                this.controller.onDragStopped.invoke(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
