// Stand-in for Compose's CornerSize: a corner radius in pixels for a shape of a given packed Size.
package app.watchlist;

public interface CornerSizeProvider {
    float resolve(long shapeSize, Adapter density);
}
