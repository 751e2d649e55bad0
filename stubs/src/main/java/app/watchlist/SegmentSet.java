// Stand-in for a set of segments held by an owner (superclass of ChildSegmentSet).
package app.watchlist;

public class SegmentSet {
    public final SegmentOwner owner;
    public final Segment[] segments;

    public SegmentSet(SegmentOwner owner, Segment[] segments) {
        this.owner = owner;
        this.segments = segments;
    }

    public int size() {
        return segments.length;
    }

    public Segment get(int index) {
        return segments[index];
    }
}
