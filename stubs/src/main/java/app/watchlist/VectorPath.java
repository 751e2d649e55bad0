// Stand-in for Compose's VectorPath: one path of a vector image (its commands and solid fill).
package app.watchlist;

import java.util.List;

/**
 * Unlike Compose's VectorPath, this stub keeps no fill alpha, stroke or trim properties.
 */
public final class VectorPath extends DrawNode {
    public final String name;
    public final List nodes;
    public final SolidFill fill;
    public final int fillType;

    public VectorPath(String name, List nodes, SolidFill fill, int fillType) {
        this.name = name;
        this.nodes = nodes;
        this.fill = fill;
        this.fillType = fillType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorPath)) {
            return false;
        }
        VectorPath other = (VectorPath) obj;
        return name.equals(other.name) && nodes.equals(other.nodes) && fill.equals(other.fill) && fillType == other.fillType;
    }

    @Override
    public int hashCode() {
        return ((name.hashCode() * 31 + nodes.hashCode()) * 31 + fill.hashCode()) * 31 + fillType;
    }
}
