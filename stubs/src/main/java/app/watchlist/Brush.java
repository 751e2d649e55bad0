// Stand-in for Compose's EnterTransitionImpl: an enter transition built from transition data; plus() merges two.
package app.watchlist;

public final class Brush {
    public final Style data;

    public Brush(Style data) {
        this.data = data;
    }

    /** Combines two enter transitions; where both give a part, this one's wins. */
    public Brush plus(Brush other) {
        Style a = this.data;
        Style b = other.data;
        return new Brush(new Style(
                a.fade != null ? a.fade : b.fade,
                a.slide != null ? a.slide : b.slide,
                a.changeSize != null ? a.changeSize : b.changeSize,
                a.scale != null ? a.scale : b.scale,
                null, 16));
    }
}
