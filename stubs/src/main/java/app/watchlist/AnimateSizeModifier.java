// Stand-in for Compose's SizeAnimationModifierElement (animateContentSize): carried in the chain, not applied (no animation).
package app.watchlist;

public final class AnimateSizeModifier extends LayoutModifier {
    public final Object spec;

    public AnimateSizeModifier(Object spec) {
        super(CARRIED);
        this.spec = spec;
        this.value = spec;
    }
}
