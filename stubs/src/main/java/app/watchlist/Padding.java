// Stand-in for Compose foundation's PaddingKt: the padding modifiers.
package app.watchlist;

public final class Padding {
    private Padding() {
    }

    public static LayoutModifier padding(LayoutModifier modifier, float all) {
        return modifier.then(LayoutModifier.element(LayoutModifier.PADDING, all, all, all, all));
    }

    public static LayoutModifier padding(LayoutModifier modifier, float horizontal, float vertical) {
        return modifier.then(LayoutModifier.element(LayoutModifier.PADDING, horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: mask bit 1 leaves horizontal 0, bit 2 leaves vertical 0. */
    public static LayoutModifier constrainVertical(LayoutModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }
}
