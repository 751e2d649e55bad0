// Stand-in for Compose's PathNode: base of the vector path commands (isCurve / isQuad from the constructor's default mask).
package app.watchlist;

public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    /** mask bit 1 set: isCurve left at its default (false); bit 2 set: isQuad left at its default (false). */
    public PathCommand(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
