// Stand-in for an R8-merged holder of unrelated statics (layout-coordinate and rect helpers among them).
package app.watchlist;

import android.graphics.Rect;

public final class ExposureIcons {
    private ExposureIcons() {
    }

    /** findRootCoordinates: the root of the composed tree, i.e. the host view holding the coordinates (else the window's root view). */
    public static LayoutReason layoutOf(Hint coordinates) {
        Object parent = coordinates.view;
        while (parent instanceof android.view.View) {
            if (parent instanceof CaptureHostView) {
                return new LayoutReason((android.view.View) parent);
            }
            parent = ((android.view.View) parent).getParent();
        }
        return new LayoutReason(coordinates.view.getRootView());
    }

    /** IntRect.toAndroidRect. */
    public static Rect toRect(IntRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * StateFlow.collectAsState: the view model's observable value as a State. Reading it gives the
     * current value; a write to it schedules recomposition (see MutableValue).
     */
    public static ObservedState collectState(MutableValue flow, UiComposer composer) {
        // The composer is ignored and the flow itself is returned, where Compose makes a separate
        // State that collects the flow.
        return flow;
    }
}
