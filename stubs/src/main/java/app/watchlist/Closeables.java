// Stand-in for an R8-merged holder of Kotlin and Compose outlines (kotlin's checkRadix among them).
package app.watchlist;

public final class Closeables {
    private Closeables() {
    }

    /** kotlin's checkRadix: the radix itself when Character.MIN_RADIX..MAX_RADIX, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
