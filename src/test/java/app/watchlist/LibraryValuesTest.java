/*
 * Checks equality, hash codes and formatting of path commands, groups, icons and small value
 * types. The helper same asserts equals and hashCode together, so each pair it checks must agree
 * on both. The tests cover float edge cases, cached icons, packed offsets, merged time bounds and
 * corner sizes that resolve through density.
 */
package app.watchlist;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

/** L4 path commands, groups and the icons built from them; L10 the small value types. */
public class LibraryValuesTest {
    /**
     * Checking both together catches types whose equals and hashCode disagree.
     */
    static void same(Object a, Object b) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    static TransformBounds group(float x, List<?> children) {
        return new TransformBounds("g", x, 0f, 0f, 1f, 1f, 0f, 0f, children, new ArrayList<>());
    }

    @Test
    public void pathCommandsAndGroupsCompareTheirFloats() {
        // Path commands compare floats by their bit pattern, so NaN equals itself and 0f differs
        // from -0f.
        same(new LineTo(1f, Float.NaN), new LineTo(1f, Float.NaN));
        assertNotEquals(new LineTo(0f, 1f), new LineTo(-0f, 1f));
        same(new QuadraticPathSegment(1f, 2f, 3f, 4f), new QuadraticPathSegment(1f, 2f, 3f, 4f));
        List<Object> children = List.of(new LineTo(1f, 1f));
        // Groups compare floats as primitives, so 0f equals -0f and NaN never equals itself.
        same(group(0f, children), group(-0f, new ArrayList<>(children)));
        assertNotEquals(group(Float.NaN, children), group(Float.NaN, children));
        // A group iterates over its children and throws once they run out.
        Iterator<?> it = group(0f, children).iterator();
        assertEquals(children.get(0), it.next());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void iconsAreEqualWhenTheirPathsAre() {
        // headerIcon is cached, so repeated calls return the same instance. It equals an icon
        // rebuilt from the same command sequence.
        VectorIcon header = AppSupport.headerIcon();
        assertSame(header, AppSupport.headerIcon());
        same(header, Paths.icon("Filled.Bookmark", false, Paths.startAt(17f, 3f).horizontalLineTo(7f)
                .curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f).lineTo(5f, 21f).lineToRelative(7f, -3f).lineToRelative(7f, 3f)
                .verticalLineTo(5f).curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f).close()));
    }

    @Test
    public void smallValuesFollowTheirEqualityRules() {
        // The values 257 and 1 compare and hash the same, and 1 to 3 print as Touch, Keyboard and
        // Error.
        same(new InputSource(257), new InputSource(1));
        assertEquals("Touch Keyboard Error", new InputSource(1) + " " + new InputSource(2) + " " + new InputSource(3));
        DeltaCounter counter = new DeltaCounter();
        counter.count = 3;
        assertEquals("DeltaCounter(count=3)", counter.toString());
        same(new ObjectPair("a", null), new ObjectPair("a", null));
        // A pair with both fields null hashes to 0.
        assertEquals("(a, null) 0", new ObjectPair("a", null) + " " + new ObjectPair(null, null).hashCode());
        same(new ObjectLocation(2, null), new ObjectLocation(2, null));
        assertNotEquals(new ObjectLocation(2, null), new ObjectLocation(2, 0));
        assertEquals("Empty{Active} Empty{New}", new EmptyStateSnapshot(true) + " " + new EmptyStateSnapshot(false));
        int[] runs = new int[1];
        new SwitchRunnable(() -> runs[0]++, (byte) 7).run();
        assertEquals(1, runs[0]);
    }
    @Test
    public void selectionHandleInfoAndOffset() {
        long at = PackedValues.pack(5f, 10f);
        SelectionHandleInfo info = new SelectionHandleInfo(SelectionHandle.Cursor, at, 2, true);
        same(info, new SelectionHandleInfo(SelectionHandle.Cursor, at, 2, true));
        assertNotEquals(info, new SelectionHandleInfo(SelectionHandle.Cursor, at, 3, true));
        assertEquals("SelectionHandleInfo(handle=Cursor, position=Offset(5.0, 10.0), anchor=Middle, visible=true)", info.toString());
        // For (-5, -10), the adjusted offset moves y down by 1 to -11, and x stays the same.
        assertEquals(PackedValues.pack(-5f, -11f), SelectionHandles.adjustPackedOffset(PackedValues.pack(-5f, -10f)));
    }

    @Test
    public void timeBoundsMergeAddsStartsKeepsTheLaterEndAndEitherFlag() {
        // The starts add per component, (1 + 3, 2 + 4) = (4, 6). The end is the later one, 10, and
        // the flag is true if either input was flagged.
        TimeBounds merged = new TimeBounds(PackedValues.pack(1f, 2f), 10L, false).merge(new TimeBounds(PackedValues.pack(3f, 4f), 7L, true));
        assertEquals(PackedValues.pack(4f, 6f), merged.start);
        assertTrue(merged.end == 10L && merged.flagged);
    }

    @Test
    public void dpCornerResolvesThroughTheDensity() {
        // With Adapter(2f, 1f), 4 dp resolves to 8. A NaN size still equals itself.
        assertEquals(8f, new DpCornerSize(4f).resolve(0L, new Adapter(2f, 1f)), 0f);
        same(new DpCornerSize(Float.NaN), new DpCornerSize(Float.NaN));
    }
}
