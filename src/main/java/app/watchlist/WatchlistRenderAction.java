package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fixed render callback. The incoming Integer is unboxed and discarded, and ContentRenderer always
 * receives BaseState.changedFlags(1) with the variant given at construction.
 */
public final class WatchlistRenderAction implements Function2 {
    public final RenderTarget target;
    public final RenderStyle style;
    public final Function1 onAction;
    public final byte variant;

    public WatchlistRenderAction(RenderTarget target, RenderStyle style, Function1 onAction, int changed, int variant) {
        this.target = target;
        this.style = style;
        this.onAction = onAction;
        // Narrowed to a byte, so values outside -128..127 wrap.
        this.variant = (byte) variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        ContentRenderer.render(this.target, this.style, this.onAction, composer, BaseState.changedFlags(1), this.variant);
        return Unit.INSTANCE;
    }
}
