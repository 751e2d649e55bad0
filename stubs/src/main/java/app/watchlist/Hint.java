// Stand-in for Compose's LayoutCoordinates: here the position of a node's Android view in its window.
package app.watchlist;

import android.view.View;

public class Hint {
    public final View view;

    public Hint(View view) {
        this.view = view;
    }

    /** Bounds of the view in its window (its root view), in pixels. */
    public FloatRect boundsInWindow() {
        // These bounds are not clipped to ancestors and leave out view translation, scale and
        // rotation, whereas Compose's boundsInWindow clips to the ancestors' bounds.
        int[] xy = offsetIn(view.getRootView());
        return new FloatRect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** Offset of this view's top-left corner in ancestor's coordinates; scrolled parents shift it. */
    public int[] offsetIn(View ancestor) {
        int x = 0;
        int y = 0;
        View v = view;
        while (v != null && v != ancestor) {
            x += v.getLeft();
            y += v.getTop();
            Object parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
            if (v != null && v != ancestor) {
                x -= v.getScrollX();
                y -= v.getScrollY();
            }
        }
        return new int[]{x, y};
    }
}
