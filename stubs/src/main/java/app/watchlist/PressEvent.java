// Stand-in for Compose's PressInteraction.Press: a press at a packed position.
package app.watchlist;

public final class PressEvent implements Interaction {
    /** Packed Offset of the press. */
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
