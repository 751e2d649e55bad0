package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
    public final byte kind;
    public final boolean checked;
    public final boolean enabled;
    public final ButtonState state;
    public final LayoutModifier modifier;
    public final Palette palette;

    public ComposeBlock(boolean checked, boolean enabled, ButtonState state, LayoutModifier modifier, Palette palette, byte kind) {
        this.kind = kind;
        this.checked = checked;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.palette = palette;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Both kinds render the same way. With (changed & 3) == 2 the second argument is false, so
        // 2 gives false and 3 gives true. shouldCompose decides between rendering and skipping the
        // group.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            ButtonDefaults.INSTANCE.render(this.checked, this.enabled, this.state, null, this.modifier, this.palette, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
