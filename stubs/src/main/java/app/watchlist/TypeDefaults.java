// Stand-in for material3's DefaultTextStyle: the base every type-scale style is copied from.
package app.watchlist;

public final class TypeDefaults {
    public static final TextStyleSpec base = new TextStyleSpec(ColorValues.UNSPECIFIED, 0L, null, FontFamily.SANS_SERIF, 0L, 0L);

    private TypeDefaults() {
    }
}
