// Stand-in for Compose's visitScrollCaptureCandidates: finds the vertically scrollable nodes under a semantics node.
package app.watchlist;

public final class Traversal {
    private Traversal() {
    }

    /**
     * Reports every visible, vertically scrollable descendant with non-empty bounds, with its nesting depth
     * (the number of scrollable ancestors below fromNode), and searches inside it one level deeper.
     */
    public static void visit(LayoutCoordinator fromNode, int depth, Listener onCandidate) {
        for (LayoutCoordinator node : fromNode.children()) {
            if (!node.isVisible() || node.view.getWidth() == 0 || node.view.getHeight() == 0) {
                continue;
            }
            if (!node.isVerticallyScrollable()) {
                visit(node, depth, onCandidate);
                continue;
            }
            Hint coordinates = node.coordinates();
            IntRect viewport = BaseState.roundToRect(coordinates.boundsInWindow());
            if (viewport.isEmpty()) {
                continue;
            }
            onCandidate.invoke(new Entry(node, depth, viewport, coordinates));
            visit(node, depth + 1, onCandidate);
        }
    }
}
