// Stand-in for Compose's PressInteraction.Cancel: the end of a press that did not become a click.
package app.watchlist;

public final class CancelEvent implements Interaction {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
