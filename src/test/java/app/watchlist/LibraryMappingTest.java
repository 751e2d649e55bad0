package app.watchlist;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L11: the mappings of MappingFunction (saver restores, constants, the transition spec, formatters, disposal, sessions). */
@RunWith(RobolectricTestRunner.class)
public class LibraryMappingTest {
    static Object map(int id, Object value) {
        return new MappingFunction((byte) id).invoke(value);
    }

    @Test
    public void saverRestoresRebuildTheirValues() {
        assertEquals(new Offset(3, 4), map(2, List.of(3, 4.9)));
        assertEquals(new Size(5, 6), map(6, List.of(5, 6)));
        assertEquals(new Point2(1.5f, 2f), map(29, List.of(1.5, 2)));
        assertThrows(IndexOutOfBoundsException.class, () -> map(2, List.of(1)));
        assertEquals(new FontWeight(700), map(28, 700));
        assertEquals(Map.of("k", "v"), ((MapWrapper) map(24, Map.of("k", "v"))).savedStates);
        StyleSpec style = new StyleSpec(7L, 8L);
        Object saved = ((SuspendFunction) Registry.styleSaver.save).invoke(null, style);
        assertEquals(new Quad(style, null, null, style), map(26, Arrays.asList(saved, Boolean.FALSE, null, saved)));
        List<SpanEntry> ranges = List.of(new SpanEntry(0, 2, style, ""));
        Object savedRanges = ((SuspendFunction) Registry.listSaver.save).invoke(null, ranges);
        assertEquals(new AnnotatedText(ranges, "text"), map(27, Arrays.asList("text", savedRanges)));
        assertEquals(new AnnotatedText(null, "text"), map(27, Arrays.asList("text", Boolean.FALSE)));
    }

    @Test
    public void stateRestoreKeepsThePolicyAndAcceptsOnlyStates() {
        MutableState restored = (MutableState) map(23, new MutableState("v", MutationPolicy.REFERENTIAL_EQUALITY));
        assertEquals("v", restored.getValue());
        assertSame(MutationPolicy.REFERENTIAL_EQUALITY, restored.policy());
        assertNull(((MutableState) map(23, new MutableState(null, MutationPolicy.NEVER_EQUAL_POLICY))).getValue());
        assertThrows(IllegalArgumentException.class, () -> map(23, (ObservedState) () -> "plain"));
    }

    @Test
    public void constantsArithmeticAndFormatting() {
        assertEquals(-1, map(4, null));
        assertSame(Zero.INSTANCE, map(3, null));
        assertEquals(2, map(12, 5));
        assertEquals(-2, map(12, -5));
        assertEquals("[1, 4)", map(14, new Bounds(1, 4)));
        assertEquals("kept", map(25, "kept"));
        for (int id : new int[] {1, 5, 7, 8, 9, 10, 11, 15, 16, 18, 19, 20}) {
            assertEquals("kotlin.Unit", String.valueOf(map(id, null)));
        }
        assertEquals("kotlin.Unit", String.valueOf(new MappingFunction(0, null).invoke(null)));
        Scope scope = new Scope();
        map(0, scope);
        assertEquals(ScopeProperties.ROLE_BUTTON, scope.get("Role"));
    }

    @Test
    public void transitionSpecFadesAndScalesIn() {
        Pair spec = (Pair) map(13, null);
        assertEquals(0.985f, spec.targetContentEnter.data.scale.scale, 0f);
        assertNotNull(spec.targetContentEnter.data.fade);
        assertNotNull(spec.initialContentExit.data.fade);
    }

    @Test
    public void disposalAndSessions() {
        Holder holder = new Holder();
        map(17, holder);
        int[] disposed = new int[1];
        holder.disposable = () -> disposed[0]++;
        map(17, holder);
        assertEquals(1, disposed[0]);
        Node node = new Node();
        Adapter density = new Adapter(2f, 1f);
        node.locals = LocalMap.EMPTY.plus(Defaults.LocalContext, null).plus(Tags.adapter, density);
        assertNull(map(21, node));
        node.locals = node.locals.plus(Ids.bundle, new Bundle("a", "b"));
        Session session = (Session) map(21, node);
        assertSame(density, session.density);
        assertEquals("a b", session.first + " " + session.second);
    }
}
