// Stand-in for Compose's Alignment companion: the alignment constants.
package app.watchlist;

import android.view.Gravity;

public final class Alignments {
    /**
     * Holds Android Gravity flags, where Compose's Alignment constants are bias values from -1 to
     * 1.
     */
    public static final HorizontalAlign START = new HorizontalAlign(Gravity.START);
    public static final VerticalAlign TOP = new VerticalAlign(Gravity.TOP);
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(Gravity.CENTER_VERTICAL);
    public static final AlignRule CENTER = new AlignRule(Gravity.CENTER);
    public static final AlignRule TOP_CENTER = new AlignRule(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

    private Alignments() {
    }
}
