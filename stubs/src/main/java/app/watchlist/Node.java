// Stand-in for Compose's Modifier.Node: a modifier node attached to a layout node, reading composition locals there.
package app.watchlist;

public class Node {
    /** The locals of the layout node this node is attached to. */
    public LocalMap locals = LocalMap.EMPTY;
    /** The composer of the composition it belongs to (null while detached). */
    public UiComposer composer;

    public Node() {
    }
}
