// Stand-in for Compose's box measure policy: rendered as a FrameLayout whose children are stacked at the alignment.
package app.watchlist;

public final class BoxMeasure {
    public final AlignRule alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasure(AlignRule alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
