// Stand-in for Compose's ComposeUiNode.Constructor: the layout-node factory handed to createNode.
package app.watchlist;

public final class NodeConstructor {
    NodeConstructor() {
    }
}
