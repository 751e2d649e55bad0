// Stand-in for Compose's SemanticsOwner: gives the root semantics node of a host view.
package app.watchlist;

import android.view.View;

public final class SemanticsOwner {
    public final View rootView;

    public SemanticsOwner(View rootView) {
        this.rootView = rootView;
    }

    /** The unmerged root semantics node. */
    public LayoutCoordinator rootNode() {
        return new LayoutCoordinator(rootView);
    }
}
