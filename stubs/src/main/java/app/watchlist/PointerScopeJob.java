// Stand-in for the block of Compose's awaitPointerEventScope: hands every pointer event to the node until its coroutine is cancelled.
package app.watchlist;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerScopeJob extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final PointerBlock block;
    public WatchlistItems receiver;
    public int label;

    public PointerScopeJob(CoroutineScope scope, PointerBlock block, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PointerScopeJob job = new PointerScopeJob(this.scope, this.block, completion);
        job.receiver = (WatchlistItems) value;
        return job;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PointerScopeJob) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object event;
        switch (this.label) {
            case 0:
                Results.throwOnFailure(result);
                this.label = 1;
                event = this.receiver.awaitEvent(this);
                break;
            case 1:
                Results.throwOnFailure(result);
                event = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (event != CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Each event is cast to android.view.MotionEvent, whereas Compose's awaitPointerEvent
            // yields a PointerEvent.
            this.block.handle((MotionEvent) event);
            event = this.receiver.awaitEvent(this);
        }
        return event;
    }
}
