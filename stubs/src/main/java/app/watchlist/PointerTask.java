// Stand-in for the suspend lambda a tap handler launches: presses the selection host at the position, runs the tap action, releases.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerTask extends SuspendLambda implements Function2 {
    public final TapGestureNode node;
    public final long position;
    public final SelectionHost host;
    public final PointerAction action;
    public int label;

    public PointerTask(TapGestureNode node, long position, SelectionHost host, PointerAction action, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.position = position;
        this.host = host;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PointerTask(this.node, this.position, this.host, this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PointerTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Results.throwOnFailure(result);
        this.label = 1;
        // Press, tap and release happen in one step with no suspension, so this never waits for a
        // pointer-up or cancel the way Compose's tap detection does.
        this.host.onPress(this.position);
        try {
            this.action.invoke();
        } finally {
            this.host.onRelease();
        }
        return Unit.INSTANCE;
    }
}
