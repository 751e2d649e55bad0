// Stand-in for Compose's PressInteraction.Release: the end of a press that became a click.
package app.watchlist;

public final class ReleaseEvent implements Interaction {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}
