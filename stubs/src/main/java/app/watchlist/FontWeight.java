// Stand-in for Compose's FontWeight: a font weight from 1 to 1000.
package app.watchlist;

public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        // Unchecked here, where Compose rejects weights outside 1..1000.
        this.weight = weight;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FontWeight && ((FontWeight) obj).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ')';
    }
}
