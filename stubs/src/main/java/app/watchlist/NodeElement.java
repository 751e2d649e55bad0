// Stand-in for Compose's ModifierNodeElement: a modifier element that creates and updates a modifier node.
package app.watchlist;

public abstract class NodeElement extends LayoutModifier {
    protected NodeElement() {
        super(CARRIED);
    }

    public abstract UiNode createNode();

    public abstract void updateNode(UiNode node);
}
