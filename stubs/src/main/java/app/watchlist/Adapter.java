// Stand-in for Compose's Density: pixels per dp and the font scale.
package app.watchlist;

public final class Adapter {
    public final float density;
    public final float fontScale;

    public Adapter(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public final float toPx(float dp) {
        return dp * this.density;
    }
}
