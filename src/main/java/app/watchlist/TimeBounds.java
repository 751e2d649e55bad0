/*
 * Immutable start and end span with a flag; merge returns a new span whose end is the later end,
 * whose flag is set if either flag is, and whose start comes from PackedMath.combine.
 */
package app.watchlist;

public final class TimeBounds {
    public final long start;
    public final long end;
    public final boolean flagged;

    public TimeBounds(long start, long end, boolean flagged) {
        this.start = start;
        this.end = end;
        this.flagged = flagged;
    }

    public final TimeBounds merge(TimeBounds other) {
        long newStart = PackedMath.combine(this.start, other.start);
        long newEnd = Math.max(this.end, other.end);
        boolean newFlag = this.flagged || other.flagged;
        return new TimeBounds(newStart, newEnd, newFlag);
    }
}
