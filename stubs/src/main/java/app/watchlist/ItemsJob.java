// Stand-in for the two pointer-input coroutine bodies BackupImporter id 2 launches over (WatchlistItems, ProgressSink): they await the scope's events and report each to the sink.
package app.watchlist;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsJob extends SuspendLambda implements Function2 {
    public final WatchlistItems items;
    public final ProgressSink sink;
    public final byte variant;
    public boolean started;

    public ItemsJob(WatchlistItems items, ProgressSink sink, Continuation completion, byte variant) {
        super(2, completion);
        this.items = items;
        this.sink = sink;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ItemsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ItemsJob(this.items, this.sink, completion, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object event;
        if (this.started) {
            Results.throwOnFailure(result);
            event = result;
        } else {
            Results.throwOnFailure(result);
            this.started = true;
            event = this.items.awaitEvent(this);
        }
        // Variant 1 follows one gesture, up to its release or cancel; variant 2 every event until
        // its job is cancelled.
        while (event != CoroutineSingletons.COROUTINE_SUSPENDED) {
            this.sink.report(event);
            if (this.variant == 1 && event instanceof MotionEvent) {
                int action = ((MotionEvent) event).getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    return Unit.INSTANCE;
                }
            }
            event = this.items.awaitEvent(this);
        }
        return event;
    }
}
