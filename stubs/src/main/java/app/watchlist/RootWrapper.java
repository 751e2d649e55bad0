// Stand-in for Compose UI's UiApplier: the root view group a composition's views go into.
package app.watchlist;

import android.view.ViewGroup;

public final class RootWrapper {
    public final ViewGroup root;

    public RootWrapper(ViewGroup root) {
        this.root = root;
    }
}
