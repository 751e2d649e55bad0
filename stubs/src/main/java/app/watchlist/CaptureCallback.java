// Stand-in for Compose's ComposeScrollCaptureCallback: captures a scrollable node of the host view for a long screenshot.
package app.watchlist;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import android.view.Surface;
import android.view.View;

import java.util.function.Consumer;

public final class CaptureCallback implements ScrollCaptureCallback {
    public final LayoutCoordinator node;
    public final IntRect viewportBounds;
    /** The scope the capture work would run in (the stand-in does it on the calling thread). */
    public final CoroutineScope scope;
    public final ScrollCaptureHelper listener;
    public final CaptureHostView view;
    /** How far the node has been scrolled since capture started. */
    public int scrolledBy;

    public CaptureCallback(LayoutCoordinator node, IntRect viewportBounds, CoroutineScope scope, ScrollCaptureHelper listener, CaptureHostView view) {
        this.node = node;
        this.viewportBounds = viewportBounds;
        this.scope = scope;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(ExposureIcons.toRect(viewportBounds));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        scrolledBy = 0;
        listener.isCapturing.setValue(Boolean.TRUE);
        onReady.run();
    }

    /**
     * captureArea is relative to the viewport at the start of capture. The node is scrolled so that the area
     * is inside its viewport, the visible part is drawn into the session's surface, and the part actually
     * captured (in the same start-relative coordinates) is reported.
     */
    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        View target = node.view;
        int height = viewportBounds.height();
        int visibleTop = scrolledBy;
        int wanted = 0;
        if (captureArea.top < visibleTop) {
            wanted = captureArea.top - visibleTop;
        } else if (captureArea.bottom > visibleTop + height) {
            wanted = captureArea.bottom - (visibleTop + height);
        }
        if (wanted != 0) {
            int before = target.getScrollY();
            // Scrolls the Android view through View.scrollBy, where ComposeScrollCaptureCallback
            // scrolls the node through its ScrollByOffset semantics action.
            target.scrollBy(0, wanted);
            scrolledBy += target.getScrollY() - before;
        }
        Rect captured = new Rect(captureArea);
        captured.intersect(new Rect(0, scrolledBy, viewportBounds.width(), scrolledBy + height));
        if (captured.isEmpty() || (signal != null && signal.isCanceled())) {
            onComplete.accept(new Rect());
            return;
        }
        Surface surface = session.getSurface();
        Canvas canvas = surface.lockCanvas(null);
        try {
            // View.draw paints in content coordinates; the start-relative top maps to content top like this.
            int contentLeft = captured.left + target.getScrollX();
            int contentTop = captured.top + target.getScrollY() - scrolledBy;
            canvas.translate(-contentLeft, -contentTop);
            canvas.clipRect(contentLeft, contentTop, contentLeft + captured.width(), contentTop + captured.height());
            target.draw(canvas);
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
        onComplete.accept(captured);
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        if (scrolledBy != 0) {
            node.view.scrollBy(0, -scrolledBy);
            scrolledBy = 0;
        }
        listener.isCapturing.setValue(Boolean.FALSE);
        onReady.run();
    }
}
