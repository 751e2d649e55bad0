// Stand-in for Compose foundation's BackgroundKt (background modifier) and the rectangle shape.
package app.watchlist;

public final class Backgrounds {
    /** RectangleShape. */
    public static final OutlineShape RECTANGLE = RoundedShapes.rounded(0.0f);

    private Backgrounds() {
    }

    public static LayoutModifier background(LayoutModifier modifier, long color, OutlineShape shape) {
        LayoutModifier m = LayoutModifier.element(LayoutModifier.BACKGROUND, 0f, 0f, 0f, 0f);
        m.color = color;
        m.value = shape;
        return modifier.then(m);
    }
}
