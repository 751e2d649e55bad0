package app.watchlist;

public final class IntCell {
    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        int hash = hashCode();
        Closeables.checkRadix(16);
        // Element 3 with hash 255 prints IntRef(element = 3)@ff.
        return "IntRef(element = " + i + ")@" + Integer.toString(hash, 16);
    }
}
