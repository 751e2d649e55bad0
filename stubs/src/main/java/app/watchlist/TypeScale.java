// Stand-in for material3's Typography: the text styles the screens read from the typography local.
package app.watchlist;

/**
 * Seven styles under this stub's own names; material3's Typography has fifteen, display through
 * label, each in large, medium and small.
 */
public final class TypeScale {
    public final TextStyleSpec headline;
    public final TextStyleSpec title;
    public final TextStyleSpec body;
    public final TextStyleSpec label;
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec caption;
    public final TextStyleSpec placeholder;

    public TypeScale(TextStyleSpec headline, TextStyleSpec title, TextStyleSpec body, TextStyleSpec label, TextStyleSpec labelStyle,
            TextStyleSpec caption, TextStyleSpec placeholder) {
        this.headline = headline;
        this.title = title;
        this.body = body;
        this.label = label;
        this.labelStyle = labelStyle;
        this.caption = caption;
        this.placeholder = placeholder;
    }

    /** The material3 type scale: headlineSmall, titleMedium, bodyMedium, labelLarge, labelMedium, labelSmall, bodyLarge. */
    public TypeScale() {
        this(TextStyles.headlineSmall, TextStyles.titleMedium, TextStyles.bodyMedium, TextStyles.labelLarge, TextStyles.labelMedium,
                TextStyles.labelSmall, TextStyles.bodyLarge);
    }
}
