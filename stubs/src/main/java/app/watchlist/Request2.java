// Stand-in for Compose's SemanticsOwner: gives the root semantics node of a host view.
package app.watchlist;

import android.view.View;

public final class Request2 {
    public final View rootView;

    public Request2(View rootView) {
        this.rootView = rootView;
    }

    /** The unmerged root semantics node. */
    public LayoutCoordinator rootNode() {
        return new LayoutCoordinator(rootView);
    }
}
