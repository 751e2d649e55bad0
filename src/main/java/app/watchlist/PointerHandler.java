/*
 * Compose pointer-input handler that runs a SyncRunner inside its own coroutine scope. The runner
 * gets the event scope and the stored PointerBlock, and its mode comes from kind. If the work
 * suspends, the suspension marker goes back to the caller; otherwise the call ends with Unit.
 */
package app.watchlist;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final PointerBlock pointerInputNode;

    public PointerHandler(PointerBlock pointerInputNode, byte kind) {
        this.kind = kind;
        this.pointerInputNode = pointerInputNode;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(WatchlistItems awaitPointerEventScope, Continuation continuation) {
        // Kind 0 runs the runner in mode 0, and any other kind runs it in mode 1.
        switch (this.kind) {
            case 0:
                Object result = Coroutines.coroutineScope(new SyncRunner(awaitPointerEventScope, this.pointerInputNode, null, (byte) 0), continuation);
                // Passing COROUTINE_SUSPENDED back lets the caller suspend too; any finished
                // result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Object outcome = Coroutines.coroutineScope(new SyncRunner(awaitPointerEventScope, this.pointerInputNode, null, (byte) 1), continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
        }
    }
}
