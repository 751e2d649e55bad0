// Stand-in for Compose's MutableInteractionSource: the interaction state a control reports to its container.
package app.watchlist;

public final class ButtonState {
    /** Whether the control has focus (drawn as the container's focused state). */
    public boolean focused;
}
