// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl as a pointer-input scope: a view's touch events queued for the block that awaits them.
package app.watchlist;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;

public final class DefaultWatchlistItems implements WatchlistItems {
    public final ArrayDeque<MotionEvent> pending = new ArrayDeque<>();
    // The block waiting for the next event, or null.
    public Continuation waiter;

    // Feeds the view's touch events to this scope.
    public final void attachTo(View view) {
        view.setOnTouchListener((touched, event) -> {
            dispatch(MotionEvent.obtain(event));
            return true;
        });
    }

    public final void dispatch(MotionEvent event) {
        Continuation waiting = this.waiter;
        if (waiting != null) {
            this.waiter = null;
            waiting.resumeWith(event);
        } else {
            this.pending.add(event);
        }
    }

    @Override
    public final Object awaitEvent(Continuation continuation) {
        MotionEvent next = this.pending.poll();
        if (next != null) {
            return next;
        }
        this.waiter = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    // awaitPointerEventScope: runs the block with this scope as its receiver.
    public final Object runExclusive(PointerScopeJob job, Continuation continuation) {
        return job.invoke(this, continuation);
    }
}
