// Stand-in for Compose's Dp value class equality.
package app.watchlist;

public abstract class FloatUtils {
    public static final boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
