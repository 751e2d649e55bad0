// Stand-in for Compose's SpanStyle: the character style of an annotation range (colour and font size, packed).
package app.watchlist;

public final class StyleSpec implements SpanTag {
    public final long color;
    public final long fontSize;

    public StyleSpec(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StyleSpec && ((StyleSpec) other).color == this.color && ((StyleSpec) other).fontSize == this.fontSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color) * 31 + Long.hashCode(this.fontSize);
    }
}
