// Stand-in for Compose's SemanticsNode: here one Android view of the rendered tree and its child views.
package app.watchlist;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class LayoutCoordinator {
    public final View view;

    public LayoutCoordinator(View view) {
        this.view = view;
    }

    public int id() {
        // View ids are NO_ID (-1) unless set and need not be unique, whereas each SemanticsNode
        // has its own id.
        return view.getId();
    }

    public List<LayoutCoordinator> children() {
        List<LayoutCoordinator> list = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                list.add(new LayoutCoordinator(group.getChildAt(i)));
            }
        }
        return list;
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0f;
    }

    /** Whether the node can scroll vertically in either direction (a vertical scroll-axis range with room). */
    public boolean isVerticallyScrollable() {
        return view.canScrollVertically(1) || view.canScrollVertically(-1);
    }

    /** The coordinates used for this node's bounds. */
    public Hint coordinates() {
        return new Hint(view);
    }
}
