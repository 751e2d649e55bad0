// Stand-in for Compose's GraphicsLayerScope as a graphicsLayer block sees it: setValue sets the layer's alpha.
package app.watchlist;

/**
 * Only alpha is kept, whereas Compose's GraphicsLayerScope also has scale, rotation, translation,
 * shadow and clip properties.
 */
public final class LayerProperties {
    public float alpha = 1.0f;

    public final void setValue(float alpha) {
        this.alpha = alpha;
    }
}
