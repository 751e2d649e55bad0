// Stand-in for the block of Compose's awaitEachGesture: one gesture, from its first event to the last pointer going up, each event handed to the node.
package app.watchlist;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerScopeTask extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final PointerBlock block;
    public WatchlistItems receiver;
    public int label;

    public PointerScopeTask(CoroutineScope scope, PointerBlock block, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PointerScopeTask task = new PointerScopeTask(this.scope, this.block, completion);
        task.receiver = (WatchlistItems) value;
        return task;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PointerScopeTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object event;
        switch (this.label) {
            case 0:
                Results.throwOnFailure(result);
                this.label = 1;
                event = this.receiver.awaitEvent(this);
                if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return event;
                }
                break;
            case 1:
                Results.throwOnFailure(result);
                event = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            MotionEvent motion = (MotionEvent) event;
            this.block.handle(motion);
            int action = motion.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Ends after one gesture; Compose's awaitEachGesture runs its block again for
                // every following gesture until cancelled.
                return Unit.INSTANCE;
            }
            event = this.receiver.awaitEvent(this);
            if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return event;
            }
        }
    }
}
