// Stand-in for the owner of a set of segments (first constructor argument of SegmentSet).
package app.watchlist;

public interface SegmentOwner {
}
