/*
 * Checks that MappingFunction rebuilds values from their saved forms, returns its constant values,
 * and works on holders and node locals. Each case is picked by the byte passed to the helper map.
 * The first test builds saved forms by hand or with the Registry savers and expects equal values
 * back. The second covers the variants that ignore their input, plus the variants that act on a
 * Holder's disposable or on a Node's locals.
 */
package app.watchlist;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function2;

/** L11: MappingFunction's saver restores, constants, transition spec, formatter, disposal and session. */
@RunWith(RobolectricTestRunner.class)
public class LibraryMappingTest {
    /**
     * A new MappingFunction is built for every call, so no state carries between cases. The int is
     * cast to byte, so an id above 127 would wrap.
     */
    static Object map(int id, Object value) {
        return new MappingFunction((byte) id).invoke(value);
    }

    @Test
    public void saverRestoresRebuildTheirValues() {
        assertEquals(new Offset(3, 4), map(2, List.of(3, 4.9)));
        assertEquals(new Size(5, 6), map(6, List.of(5, 6)));
        StyleSpec style = new StyleSpec(7L, 8L);
        Object saved = ((Function2) Registry.styleSaver.save).invoke(null, style);
        // In the saved list, the entry false and the entry null both come back as null fields. The
        // two saved styles are restored to values equal to the original StyleSpec.
        assertEquals(new Quad(style, null, null, style), map(26, Arrays.asList(saved, false, null, saved)));
        List<SpanEntry> ranges = List.of(new SpanEntry(0, 2, style, ""));
        Object savedRanges = ((Function2) Registry.listSaver.save).invoke(null, ranges);
        assertEquals(new AnnotatedText(ranges, "text"), map(27, Arrays.asList("text", savedRanges)));
        // Variant 23 hands back a MutableState that keeps the mutation policy it was given. A
        // plain ObservedState that is not a MutableState is rejected with
        // IllegalArgumentException.
        MutableState state = (MutableState) map(23, new MutableState("v", MutationPolicy.REFERENTIAL_EQUALITY));
        assertSame(MutationPolicy.REFERENTIAL_EQUALITY, state.policy());
        assertThrows(IllegalArgumentException.class, () -> map(23, (ObservedState) () -> "plain"));
    }

    @Test
    public void constantsFormattingTransitionDisposalAndSession() {
        // Variants 4, 3 and 11 ignore their null input. Bounds(1, 4) is formatted as the half-open
        // text "[1, 4)", and variant 11 returns Unit.
        assertEquals(Arrays.asList(-1, Zero.INSTANCE, -2, "[1, 4)", "kotlin.Unit"), Arrays.asList(map(4, null), map(3, null), map(12, -5),
                map(14, new Bounds(1, 4)), map(11, null).toString()));
        assertEquals(0.985f, ((Pair) map(13, null)).targetContentEnter.data.scale.scale, 0f);
        Holder holder = new Holder();
        // The first call checks that a holder with no disposable is accepted. After the
        // self-clearing disposable is set, the second call must leave the field null.
        map(17, holder);
        holder.disposable = () -> holder.disposable = null;
        map(17, holder);
        assertNull(holder.disposable);
        Node node = new Node();
        node.locals = LocalMap.EMPTY.plus(Defaults.LocalContext, null).plus(Tags.adapter, new Adapter(2f, 1f));
        // With no Ids.bundle entry in the locals the result is null. Once a Bundle is added, a
        // Session carrying its second value comes back.
        assertNull(map(21, node));
        node.locals = node.locals.plus(Ids.bundle, new Bundle("a", "b"));
        assertEquals("b", ((Session) map(21, node)).second);
    }
}
