// Stand-in for Compose's Arrangement object: the arrangement constants.
package app.watchlist;

public final class Arrangements {
    /** Arrangement.Top: children packed at the top, no gap. */
    public static final AxisArrangement TOP = new AxisArrangement(0.0f);

    private Arrangements() {
    }
}
