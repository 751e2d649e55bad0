// Stand-in for the launch blocks of Compose's clickable node (kinds 0 and 1, one per press kind): emit the cancel of a press to the node's interaction source.
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmitInteractionBlock extends SuspendLambda implements Function2 {
    public final ClickableNode node;
    public final Interaction interaction;
    public final byte kind;
    public int label;

    public EmitInteractionBlock(ClickableNode node, Interaction interaction, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitInteractionBlock(this.node, this.interaction, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmitInteractionBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                Results.throwOnFailure(result);
                InteractionSink source = this.node.interactionSource;
                if (source != null) {
                    this.label = 1;
                    if (source.emit(new CancelEvent((PressEvent) this.interaction), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                Results.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
