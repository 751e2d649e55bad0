/*
 * Mutable holder for one int; toString shows the value and the hash code in hexadecimal.
 */
package app.watchlist;

public final class IntCell {
    public int element = 0;

    @Override
    public final String toString() {
        int hash = hashCode();
        Closeables.checkRadix(16);
        return "IntRef(element = " + this.element + ")@" + Integer.toString(hash, 16);
    }
}
