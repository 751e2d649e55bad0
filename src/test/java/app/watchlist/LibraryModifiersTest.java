/*
 * Checks modifier elements, rulers and several small platform-facing helpers. Elements build nodes
 * with createNode, push new settings into an existing node with updateNode, and must keep equals
 * and hashCode consistent with their fields. The later tests check that inner rulers combine their
 * sources, that rect callbacks fire when the step changes, that a packed parameter key is
 * reported, that sizes are reported only on change, and that a layer block sets alpha.
 */
package app.watchlist;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;

/** L9: modifier elements create, update and compare their nodes; innermost rulers; rect callbacks, size and layer blocks. */
@RunWith(RobolectricTestRunner.class)
public class LibraryModifiersTest {
    /**
     * Builds a square drawable of the given size. Two painters of the same size then differ only
     * by identity, which lets the update test tell a draw-only change apart from a change in size.
     */
    static ImagePainter painter(int size) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(size, size);
        return new ImagePainter(drawable);
    }

    @Test
    public void elementsCreateUpdateAndCompare() {
        ImagePainter small = painter(10);
        PainterElement element = new PainterElement(small, ScaleMode.FIT, null);
        PainterModifierNode node = (PainterModifierNode) element.createNode();
        assertSame(small, node.painter);
        assertEquals(element.hashCode(), new PainterElement(small, ScaleMode.FIT, null).hashCode());
        assertNotEquals(element, new PainterElement(small, ScaleMode.CROP, null));
        // Swapping in an equal-sized painter and a new scale mode marks only drawing invalid. A
        // painter with a different size (size 20 at the next step) also marks measurement invalid.
        new PainterElement(painter(10), ScaleMode.CROP, null).updateNode(node);
        assertTrue(node.drawInvalid && !node.measureInvalid);
        new PainterElement(painter(20), ScaleMode.CROP, null).updateNode(node);
        assertTrue(node.measureInvalid);
        assertNotEquals(new DimensionElement(2), new DimensionElement(1));
        DimensionNode fill = (DimensionNode) new DimensionElement(0).createNode();
        new DimensionElement(1).updateNode(fill);
        assertEquals(1, fill.dimension);
        // Two lambdas with the same body are still distinct objects, so keys built from them
        // compare unequal. updateNode must then replace the node's completion function.
        Function1 first = x -> x;
        Function1 second = x -> x;
        assertNotEquals(new ElementKey(first), new ElementKey(second));
        CompletionNode keyed = (CompletionNode) new ElementKey(first).createNode();
        new ElementKey(second).updateNode(keyed);
        assertSame(second, keyed.completionFn);
    }

    @Test
    public void innermostRulersTakeTheInnerSideOfEach() {
        RectRulers a = new RectRulers("a");
        RectRulers b = new RectRulers("b");
        RectRulers inner = new RectRulers(new RectRulers[] {a, b});
        assertEquals("innermostOf(RectRulers(a), RectRulers(b))", inner.toString());
        // Worked values: left takes the larger of a and b (max(1, 4) = 4), top comes only from a
        // (2), and right takes the smaller (min(80, 90) = 80). bottom has no entry on either side,
        // so it falls back to -1.
        Map<RulerSegment, Float> at = Map.of(a.left(), 1f, b.left(), 4f, a.top(), 2f, b.right(), 90f, a.right(), 80f);
        assertEquals("4.0 2.0 80.0 -1.0", inner.left().valueIn(at, -1f) + " " + inner.top().valueIn(at, -1f) + " "
                + inner.right().valueIn(at, -1f) + " " + inner.bottom().valueIn(at, -1f));
    }
    @Test
    public void rectCallbacksRunForALaterStepAndParamsReportAKeyChange() {
        DrawStateCache cache = new DrawStateCache();
        List<Object> fired = new ArrayList<>();
        RenderPath path = new RenderPath(1L, 2L, fired::add);
        // The steps 5, 5, 6 give two callbacks, not three, so a repeated step does not fire again.
        // The 3L passed here ends up as the path's windowOffset.
        for (long step : new long[] {5L, 5L, 6L}) {
            cache.submitPath(path, 3L, 4L, null, step);
        }
        assertEquals(List.of(path, path), fired);
        assertEquals(3L, path.windowOffset);
        // The key packs 2 into the high 32 bits and -1 into the low 32 bits, giving
        // 0x00000002FFFFFFFF. The call returns true when the key changes and false when the same
        // parameters are applied again.
        assertTrue(cache.applyParams(0L, 0L, null, 2, -1));
        assertEquals(0x00000002FFFFFFFFL, cache.lastKey);
        assertFalse(cache.applyParams(0L, 0L, null, 2, -1));
    }

    @Test
    public void sizeSourceReportsOnlyChangedSizes() {
        List<Object> sizes = new ArrayList<>();
        TimestampSource source = new TimestampSource();
        source.listener = sizes::add;
        // Only the first 5 reaches the listener. The initial 0 and the repeated 5 are both
        // dropped.
        for (long size : new long[] {0L, 5L, 5L}) {
            source.onValueChanged(size);
        }
        assertEquals(List.of(new TimeStamp(5L)), sizes);
    }

    @Test
    public void layerBlockSetsAlphaFromItsSourceOrFull() {
        LayerProperties layer = new LayerProperties();
        // When the flag is false, alpha is read from the supplier. When it is true, alpha is set
        // to full (1f) and the null supplier is never used.
        new FloatPropertySetter(false, () -> 0.5f, (byte) 0).invoke(layer);
        assertEquals(0.5f, layer.alpha, 0f);
        new FloatPropertySetter(true, null, (byte) 0).invoke(layer);
        assertEquals(1f, layer.alpha, 0f);
    }
}
