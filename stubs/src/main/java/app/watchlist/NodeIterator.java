// Stand-in for Compose's VectorGroup iterator: walks a group's children in order.
package app.watchlist;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator {
    private final TransformBounds group;
    private int index;

    public NodeIterator(TransformBounds group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.children.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return group.children.get(index++);
    }
}
