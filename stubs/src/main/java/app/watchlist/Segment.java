// Stand-in for one element of a SegmentSet.
package app.watchlist;

public interface Segment {
}
