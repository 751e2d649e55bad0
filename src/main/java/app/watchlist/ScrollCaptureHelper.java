/*
 * Finds scroll-capture candidates in the semantics tree, sorts them and offers only one to the
 * system. That one is wrapped as a ScrollCaptureTarget with a CaptureCallback that holds this
 * helper, the view and a scope made from the given context. isCapturing starts false and is
 * reachable by that callback through the helper.
 */
package app.watchlist;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Consumer;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ScrollCaptureHelper {
    public final MutableState isCapturing = States.stateOf(Boolean.FALSE);

    public final void requestScrollCapture(CaptureHostView view, SemanticsOwner node, ElementChain coroutineContext, Consumer callback) {
        // Starts with room for 16 entries; the Listener adds each candidate found during traversal
        // through Buffer.add.
        final Buffer rects = new Buffer(new Entry[16]);
        Traversal.visit(node.rootNode(), 0, new Listener(1, rects, Buffer.class, "add", "add(Ljava/lang/Object;)Z", 8));
        Comparator comparator = ComparisonsKt.compareBy(new Function1[]{Sort.primary, Sort.secondary});
        Object[] elements = rects.content;
        int n = rects.size;
        // Only the first size slots are sorted, by the primary key and then the secondary key,
        // because the backing array can have unused capacity.
        Arrays.sort(elements, 0, n, comparator);
        // The last candidate after sorting is the one offered for capture.
        Entry entry = n == 0 ? null : (Entry) elements[n - 1];
        if (entry == null) {
            // With no candidate the callback is never called.
            return;
        }
        IntRect boundsInRoot = entry.bounds;
        LayoutCoordinator layoutCoordinator = entry.node;
        CoroutineScope scope = Coroutines.scopeContext(coroutineContext);
        CaptureCallback captureCallback = new CaptureCallback(layoutCoordinator, boundsInRoot, scope, this, view);
        Hint geometry = entry.geometry;
        LayoutReason layout = ExposureIcons.layoutOf(geometry);
        FloatRect geometryInParent = layout.boundsOf(geometry, true);
        // Left goes into the high 32 bits and top, masked, into the low bits so a negative top
        // cannot overwrite left; unpacking gives back left 10 and top -5 as Point(10, -5).
        long topLeft = ((long) boundsInRoot.left << 32) | (boundsInRoot.top & 4294967295L);
        Rect rect = ExposureIcons.toRect(BaseState.roundToRect(geometryInParent));
        Point point = new Point((int) (topLeft >> 32), (int) (topLeft & 4294967295L));
        // The target rectangle comes from the rounded geometry in its parent, while the scroll
        // bounds set next come from the entry's bounds in the root.
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, captureCallback);
        Rect scrollBounds = ExposureIcons.toRect(boundsInRoot);
        target.setScrollBounds(scrollBounds);
        callback.accept(target);
    }
}
