package app.watchlist;

public final class ComposeBlock implements SuspendFunction {
    public final byte kind;
    public final boolean checked;
    public final boolean enabled;
    public final ButtonState state;
    public final LayoutModifier modifier;
    public final Palette palette;

    public ComposeBlock(boolean z, boolean z2, ButtonState buttonState, LayoutModifier layoutModifier, Palette palette, byte b) {
        this.kind = b;
        this.checked = z;
        this.enabled = z2;
        this.state = buttonState;
        this.modifier = layoutModifier;
        this.palette = palette;
    }

    @Override // app.watchlist.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unitValue = Unit.instance;
        // Both kinds render the same way.
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // With (intValue & 3) == 2 the second argument is false, so 2 gives false and 3
                // gives true. shouldExecute decides between rendering and skipping the group.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ButtonDefaults.INSTANCE.render(this.checked, this.enabled, this.state, null, this.modifier, this.palette, 0.0f, 0.0f, composer, 100663296, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ButtonDefaults.INSTANCE.render(this.checked, this.enabled, this.state, null, this.modifier, this.palette, 0.0f, 0.0f, composer2, 100663296, 200);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
