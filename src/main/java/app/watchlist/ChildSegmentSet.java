/*
 * A final SegmentSet whose constructor just hands owner and segments to the parent.
 */
package app.watchlist;

public final class ChildSegmentSet extends SegmentSet {
    public ChildSegmentSet(SegmentOwner owner, Segment[] segments) {
        super(owner, segments);
    }
}
