// Stand-in for Compose's TextLinkStyles: the span styles of a link when plain, focused, hovered and pressed.
package app.watchlist;

import kotlin.jvm.internal.Intrinsics;

public final class Quad {
    public final StyleSpec style;
    public final StyleSpec focusedStyle;
    public final StyleSpec hoveredStyle;
    public final StyleSpec pressedStyle;

    public Quad(StyleSpec style, StyleSpec focusedStyle, StyleSpec hoveredStyle, StyleSpec pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Quad)) {
            return false;
        }
        Quad quad = (Quad) other;
        return Intrinsics.areEqual(this.style, quad.style) && Intrinsics.areEqual(this.focusedStyle, quad.focusedStyle)
                && Intrinsics.areEqual(this.hoveredStyle, quad.hoveredStyle) && Intrinsics.areEqual(this.pressedStyle, quad.pressedStyle);
    }

    @Override
    public final int hashCode() {
        int result = this.style == null ? 0 : this.style.hashCode();
        result = result * 31 + (this.focusedStyle == null ? 0 : this.focusedStyle.hashCode());
        result = result * 31 + (this.hoveredStyle == null ? 0 : this.hoveredStyle.hashCode());
        return result * 31 + (this.pressedStyle == null ? 0 : this.pressedStyle.hashCode());
    }
}
