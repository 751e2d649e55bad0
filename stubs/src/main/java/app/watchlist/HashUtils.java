// Stand-in for the hash steps of a Kotlin data-class hashCode (value-class hashCode then multiply).
package app.watchlist;

public abstract class HashUtils {
    // (partial + hash of a packed long value) * multiplier.
    public static final int combine(int partial, int multiplier, long value) {
        return (partial + Long.hashCode(value)) * multiplier;
    }

    public static final int mix(int value) {
        return Integer.hashCode(value);
    }
}
