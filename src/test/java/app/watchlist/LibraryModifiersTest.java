package app.watchlist;

import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.view.View;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L9: modifier elements create and update their nodes; rulers, draw cache, selection handles and small layout values. */
@RunWith(RobolectricTestRunner.class)
public class LibraryModifiersTest {
    static ImagePainter painter(int size) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(size, size);
        return new ImagePainter(drawable);
    }

    @Test
    public void painterElementRemeasuresOnlyForANewIntrinsicSize() {
        ImagePainter small = painter(10);
        PainterElement element = new PainterElement(small, ScaleMode.FIT, null);
        PainterModifierNode node = (PainterModifierNode) element.createNode();
        assertSame(small, node.painter);
        assertEquals(1f, node.alpha, 0f);
        assertEquals(element, new PainterElement(small, ScaleMode.FIT, null));
        assertEquals(element.hashCode(), new PainterElement(small, ScaleMode.FIT, null).hashCode());
        assertNotEquals(element, new PainterElement(small, ScaleMode.CROP, null));
        new PainterElement(painter(10), ScaleMode.CROP, null).updateNode(node);
        assertFalse(node.measureInvalid);
        assertTrue(node.drawInvalid);
        assertEquals(ScaleMode.CROP, node.contentScale);
        new PainterElement(painter(20), ScaleMode.CROP, null).updateNode(node);
        assertTrue(node.measureInvalid);
        assertTrue(element.toString().startsWith("PainterElement(painter="));
    }

    @Test
    public void fillAndKeyedElementsCompareAndUpdate() {
        assertEquals(new DimensionElement(2), new DimensionElement(2));
        assertEquals(new DimensionElement(2).hashCode(), new DimensionElement(2).hashCode());
        assertNotEquals(new DimensionElement(2), new DimensionElement(1));
        DimensionNode fill = (DimensionNode) new DimensionElement(0).createNode();
        new DimensionElement(1).updateNode(fill);
        assertEquals(1, fill.dimension);
        assertEquals(1f, fill.fraction, 0f);
        MessageSink first = x -> x;
        MessageSink second = x -> x;
        assertEquals(new ElementKey(first), new ElementKey(first));
        assertNotEquals(new ElementKey(first), new ElementKey(second));
        CompletionNode node = (CompletionNode) new ElementKey(first).createNode();
        new ElementKey(second).updateNode(node);
        assertSame(second, node.completionFn);
    }

    @Test
    public void sizeListenerAndLayerBlock() {
        List<Object> sizes = new ArrayList<>();
        TimestampSource source = new TimestampSource();
        source.listener = sizes::add;
        source.onValueChanged(0L);
        source.onValueChanged(5L);
        source.onValueChanged(5L);
        assertEquals(List.of(new TimeStamp(5L)), sizes);
        LayerProperties layer = new LayerProperties();
        new FloatPropertySetter(false, () -> 0.5f, (byte) 0).invoke(layer);
        assertEquals(0.5f, layer.alpha, 0f);
        new FloatPropertySetter(true, null, (byte) 1).invoke(layer);
        assertEquals(1f, layer.alpha, 0f);
    }

    @Test
    public void innermostRulersTakeTheInnerSideOfEach() {
        RectRulers a = new RectRulers("a");
        RectRulers b = new RectRulers("b");
        RectRulers inner = new RectRulers(new RectRulers[] {a, b});
        assertEquals("innermostOf(RectRulers(a), RectRulers(b))", inner.toString());
        Map<RulerSegment, Float> provided = new HashMap<>(Map.of(a.left(), 1f, b.left(), 4f, a.top(), 2f, b.right(), 90f, a.right(), 80f));
        provided.put(b.bottom(), 70f);
        assertEquals(4f, inner.left().valueIn(provided, -1f), 0f);
        assertEquals(2f, inner.top().valueIn(provided, -1f), 0f);
        assertEquals(80f, inner.right().valueIn(provided, -1f), 0f);
        assertEquals(70f, inner.bottom().valueIn(provided, -1f), 0f);
        assertEquals(-1f, new RectRulers(new RectRulers[0]).left().valueIn(provided, -1f), 0f);
    }

    @Test
    public void drawCacheFiresOnlyForLaterTimesAndReportsChanges() {
        DrawStateCache cache = new DrawStateCache();
        List<Object> fired = new ArrayList<>();
        RenderPath entry = new RenderPath(1L, 2L, fired::add);
        cache.submitPath(entry, 3L, 4L, null, 5L);
        cache.submitPath(entry, 3L, 4L, null, 5L);
        cache.submitPath(entry, 3L, 4L, null, 6L);
        assertEquals(2, fired.size());
        assertEquals(3L, entry.windowOffset);
        assertFalse(cache.applyParams(0L, 0L, null, 0, 0));
        assertTrue(cache.applyParams(PackedValues.pack(1f, 1f), 0L, null, 0, 0));
        assertTrue(cache.applyParams(PackedValues.pack(1f, 1f), 0L, null, 2, -1));
        assertEquals(0x00000002FFFFFFFFL, cache.lastKey);
        assertTrue(cache.applyParams(PackedValues.pack(1f, 1f), 0L, new float[0], 2, -1));
    }

    @Test
    public void selectionHandlesCornersAndWheelDeltas() {
        long position = PackedValues.pack(5f, 10f);
        SelectionHandleInfo info = new SelectionHandleInfo(SelectionHandle.Cursor, position, 2, true);
        assertEquals(info, new SelectionHandleInfo(SelectionHandle.Cursor, position, 2, true));
        assertEquals(info.hashCode(), new SelectionHandleInfo(SelectionHandle.Cursor, position, 2, true).hashCode());
        assertNotEquals(info, new SelectionHandleInfo(SelectionHandle.Cursor, position, 3, true));
        assertEquals("SelectionHandleInfo(handle=Cursor, position=Offset(5.0, 10.0), anchor=Middle, visible=true)", info.toString());
        assertEquals(PackedValues.pack(5f, 9f), SelectionHandles.adjustPackedOffset(position));
        assertEquals(PackedValues.pack(-5f, -11f), SelectionHandles.adjustPackedOffset(PackedValues.pack(-5f, -10f)));
        assertEquals(new DpCornerSize(4f), new DpCornerSize(4f));
        assertEquals("CornerSize(size = 4.0.dp)", new DpCornerSize(4f).toString());
        assertEquals(8f, new DpCornerSize(4f).resolve(0L, new Adapter(2f, 1f)), 0f);
        TimeBounds merged = new TimeBounds(PackedValues.pack(1f, 2f), 10L, false).merge(new TimeBounds(PackedValues.pack(3f, 4f), 7L, true));
        assertEquals(PackedValues.pack(4f, 6f), merged.start);
        assertEquals(10L, merged.end);
        assertTrue(merged.flagged);
    }

    @Test
    public void removeNodesOperationRemovesTheGivenRange() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View kept = new View(group.getContext());
        group.addView(kept);
        group.addView(new View(group.getContext()));
        group.addView(new View(group.getContext()));
        ConstantSlot.DEFAULT.apply(new SlotSource(1, 2), new SlotWriter(group), null, null, null);
        assertEquals(1, group.getChildCount());
        assertSame(kept, group.getChildAt(0));
    }
}
