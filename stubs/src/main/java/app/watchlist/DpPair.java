// Stand-in for Compose's DpSize value class helpers: the width and height packed in one long (width in the high 32 bits).
package app.watchlist;

public final class DpPair {
    private DpPair() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
