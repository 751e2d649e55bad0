/*
 * Holds one mutable int count with value equality: two counters are equal exactly when their
 * counts match, the hash comes from the count, and toString wraps the count in the
 * DeltaCounter(count= prefix.
 */
package app.watchlist;

public final class DeltaCounter {
    public int count;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeltaCounter)) {
            return false;
        } else {
            DeltaCounter counter = (DeltaCounter) other;
            return this.count == counter.count;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return StringFormat.appendClosing(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
