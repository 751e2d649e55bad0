/*
 * Small helpers that a data class's toString and hashCode call one field at a time.
 */
package app.watchlist;

/**
 * toString and hashCode steps of data classes: append the last field and the closing character,
 * or fold one float field into a hash.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /**
     * Both append methods return the whole builder text, so the call that adds the last field also
     * yields the finished string: "Size(w=" plus 3 and ')' gives "Size(w=3)".
     */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendWithClose(StringBuilder builder, float value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * (hash + value's hash) * multiplier, one step of a data-class hashCode. -0.0 hashes as 0.0, so
     * a class that compares floats with == (TransformBounds) keeps equal objects' hashes equal.
     */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value == 0.0f ? 0.0f : value)) * multiplier;
    }

    /**
     * Integer.hashCode returns the value itself, so ordinal 2 hashes to 2.
     */
    public static int ordinalHash(int value) {
        return Integer.hashCode(value);
    }
}
