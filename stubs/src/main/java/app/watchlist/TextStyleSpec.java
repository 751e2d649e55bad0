// Stand-in for Compose's TextStyle: colour, size, weight, family, letter spacing and line height of a text.
package app.watchlist;

public final class TextStyleSpec {
    public final long color;
    /** Packed TextUnits (see UiValues); 0 = unspecified. */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /**
     * TextStyle.copy with its defaults: each value left unspecified (0 / null / Color.Unspecified)
     * keeps base's. The eighth argument and the mask are the library's defaulted slots.
     */
    public static TextStyleSpec copy(TextStyleSpec base, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, Object unused, int mask) {
        // TextStyle.copy would store an explicitly passed Unspecified or null, while here such a
        // value keeps base's; the mask and the eighth argument are never read.
        return new TextStyleSpec(ColorValues.orElse(color, base.color),
                UiValues.isSpecified(fontSize) ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight,
                fontFamily != null ? fontFamily : base.fontFamily,
                UiValues.isSpecified(letterSpacing) ? letterSpacing : base.letterSpacing,
                UiValues.isSpecified(lineHeight) ? lineHeight : base.lineHeight);
    }
}
