// Stand-in for Compose's VectorNode: base of the vector tree nodes (groups and paths).
package app.watchlist;

public abstract class DrawNode {
    public DrawNode() {
    }
}
