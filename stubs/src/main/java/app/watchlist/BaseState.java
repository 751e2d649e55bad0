// Stand-in for an R8-merged name: a plain base class with no members, and a holder of unrelated statics.
package app.watchlist;

public class BaseState {
    /** AutoMirrored.Rounded.KeyboardArrowRight, built by its first user. */
    public static VectorIcon nextIcon;

    /** Rect.roundToIntRect: each edge rounded to the nearest pixel. */
    public static IntRect roundToRect(FloatRect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * updateChangedFlags: the changed bits a restarted call passes on. For each parameter's two
     * bits, "different" becomes "same", while "same", "static" and "uncertain" stay.
     */
    public static int changedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~0x36db6db6) | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }
}
