// Stand-in for Compose's PainterNode: draws a painter scaled into the node's bounds.
package app.watchlist;

public final class PainterModifierNode extends UiNode {
    public ImagePainter painter;
    public boolean sizeToIntrinsics;
    public AlignRule alignment;
    public ScaleMode contentScale;
    public float alpha;
    public TintFilter colorFilter;

    @Override
    public final boolean isActive() {
        return false;
    }
}
