/*
 * Wraps an input-type code in one byte and compares by that value. The label is "Touch" for 1,
 * "Keyboard" for 2 and "Error" for any other code.
 */
package app.watchlist;

public final class InputSource {
    public final byte value;

    public InputSource(int type) {
        // The cast keeps only the low 8 bits, so a type of 257 is stored as 1 and shows as
        // "Touch".
        this.value = (byte) type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputSource) {
            return this.value == ((InputSource) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return this.value == 1 ? "Touch" : this.value == 2 ? "Keyboard" : "Error";
    }
}
