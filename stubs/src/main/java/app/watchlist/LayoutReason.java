// Stand-in for Compose's root LayoutCoordinates (findRootCoordinates): measures other coordinates inside the root.
package app.watchlist;

import android.view.View;

public final class LayoutReason extends Hint {
    public LayoutReason(View rootView) {
        super(rootView);
    }

    /** localBoundingBoxOf: the bounds of child in this root; with clip, cut to every ancestor's bounds. */
    public FloatRect boundsOf(Hint child, boolean clip) {
        View v = child.view;
        int[] xy = child.offsetIn(view);
        float left = xy[0];
        float top = xy[1];
        float right = left + v.getWidth();
        float bottom = top + v.getHeight();
        if (clip) {
            Object parent = v.getParent();
            while (parent instanceof View && parent != view) {
                View p = (View) parent;
                int[] pxy = new Hint(p).offsetIn(view);
                left = Math.max(left, pxy[0]);
                top = Math.max(top, pxy[1]);
                right = Math.min(right, pxy[0] + p.getWidth());
                bottom = Math.min(bottom, pxy[1] + p.getHeight());
                parent = p.getParent();
            }
            left = Math.max(left, 0);
            top = Math.max(top, 0);
            right = Math.min(right, view.getWidth());
            bottom = Math.min(bottom, view.getHeight());
            // A fully clipped child keeps a zero-size box at its clamped corner here, where
            // Compose's localBoundingBoxOf returns Rect.Zero.
            if (right < left) {
                right = left;
            }
            if (bottom < top) {
                bottom = top;
            }
        }
        return new FloatRect(left, top, right, bottom);
    }
}
