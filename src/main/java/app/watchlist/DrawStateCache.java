/*
 * Caches the last drawing parameters to report whether anything changed, and updates a path only
 * when a newer step arrives.
 */
package app.watchlist;

public final class DrawStateCache {
    public RenderPath currentPath;
    public final PathPool pool;
    public long minBound = -1;
    public long startOffset = 0;
    public long endOffset = 0;
    public long lastKey;
    public float[] lastValues;

    public DrawStateCache() {
        this.pool = new PathPool();
    }

    public final void submitPath(RenderPath path, long start, long end, float[] doubles, long step) {
        long version = path.version;
        // The subtraction compares steps in a way that tolerates long wraparound, and a version of
        // Long.MIN_VALUE always updates. Example: version 5 with step 6 updates; step 5 skips.
        if (step - version > 0 || version == Long.MIN_VALUE) {
            path.version = step;
            path.update(path.primary, path.secondary, start, end, doubles);
        }
    }

    public final boolean applyParams(long end, long start, float[] values, int gridLines, int type) {
        boolean changed = false;
        if (!PackedValues.equal(start, this.startOffset)) {
            this.startOffset = start;
            changed = true;
        }
        if (!PackedValues.equal(end, this.endOffset)) {
            this.endOffset = end;
            changed = true;
        }
        // Any non-null array counts as a change, even the same array as before.
        if (values != null) {
            this.lastValues = values;
            changed = true;
        }
        // gridLines fills the high 32 bits and type the low 32; the mask stops a negative type
        // from overwriting the high half. Example: 2 and 1 give 0x0000000200000001.
        long key = (((long) gridLines) << 32) | (((long) type) & 4294967295L);
        if (key != this.lastKey) {
            this.lastKey = key;
            return true;
        }
        return changed;
    }
}
