/*
 * Checks slicing of AnnotatedText spans and the half-open overlap rule behind it. It then checks
 * the alignment constants, the display font size, and how the emoji presentation state chooses
 * emoji style. The emoji helper builds a small FlatBuffers table in place, so the presentation
 * flag can be present or missing without any real metadata.
 */
package app.watchlist;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L3: span slicing and overlaps, text alignments, the type scale, emoji presentation. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTextTest {
    static final StyleSpec BOLD = new StyleSpec(1L, 0L);
    static final SpanTag LINK = new SpanTag() {
    };
    /**
     * The spans are BOLD 0 to 4, LINK 2 to 8 and BOLD 8 to 10.
     */
    static final AnnotatedText TEXT = new AnnotatedText(List.of(new SpanEntry(0, 4, BOLD, ""), new SpanEntry(2, 8, LINK, "url"), new SpanEntry(8, 10, BOLD, "")), "0123456789");

    @Test
    public void sliceKeepsOverlappingSpansClampedAndRebased() {
        // For the slice 3 to 8, BOLD 0 to 4 is clamped to 3 to 4 and rebased to 0 to 1. LINK
        // becomes 0 to 5, and BOLD 8 to 10 only touches the end, so it is dropped.
        assertEquals(List.of(new SpanEntry(0, 1, BOLD, ""), new SpanEntry(0, 5, LINK, "url")), TEXT.subSequence(3, 8).spans);
        assertEquals(List.of(new SpanEntry(0, 1, BOLD, "")), SpanUtils.sliceSpans(TEXT, 3, 8, new SpanFilter((byte) 0)));
        // A full slice with no filter returns the same list instance, not a copy. An empty slice,
        // or text without spans, gives null.
        assertSame(TEXT.spans, SpanUtils.sliceSpans(TEXT, 0, 10, null));
        assertEquals(List.of(TEXT.spans.get(1)), SpanUtils.sliceSpans(TEXT, 0, 12, new SpanFilter((byte) 1)));
        assertNull(SpanUtils.sliceSpans(TEXT, 4, 4, null));
        assertNull(SpanUtils.sliceSpans(new AnnotatedText("plain"), 1, 3, null));
    }

    @Test
    public void rangesOverlapUnlessTheyOnlyTouch() {
        // Ranges are half-open, so ranges that only touch do not overlap. A collapsed range counts
        // when it sits at the other range's start or inside it, but not at its end.
        assertFalse(SpanUtils.overlaps(2, 5, 5, 8) || SpanUtils.overlaps(5, 8, 2, 5));
        assertTrue(SpanUtils.overlaps(2, 5, 4, 8));
        assertTrue(SpanUtils.overlaps(3, 3, 3, 6) && SpanUtils.overlaps(3, 6, 3, 3) && SpanUtils.overlaps(4, 4, 3, 6));
        assertFalse(SpanUtils.overlaps(6, 6, 3, 6));
    }

    @Test
    public void alignmentsAndTypeScale() {
        assertEquals("ALIGN_LEFT ALIGN_RIGHT", TextAlignments.leftAlignment + " " + TextAlignments.rightAlignment);
        assertEquals(57f, UiValues.value(TextStyles.displayLarge.fontSize), 0f);
    }

    /** An emoji whose flatbuffer table has the emoji-presentation field (vtable offset 6) or not. */
    static EmojiNode emoji(boolean hasField, int flag) {
        // The table starts at 8, and its soffset of 8 places the vtable at 0. A vtable length of 8
        // covers the field slot at 6, while 6 stops before it. The slot holds 4, so the flag byte
        // sits at 12.
        ByteBuffer buffer = ByteBuffer.allocate(16);
        EmojiNode node = new EmojiNode();
        node.data = new EmojiMetadata(new FlatTable(buffer, 8));
        buffer.putShort(0, (short) (hasField ? 8 : 6)).putShort(6, (short) 4).putInt(8, 8).put(12, (byte) flag);
        return node;
    }

    @Test
    public void emojiPresentationComesFromTheFlagOrTheVariationSelector() {
        EmojiNode root = new EmojiNode();
        EmojiPresentationState state = new EmojiPresentationState(root);
        state.current = emoji(true, 1);
        assertTrue(state.prefersEmojiStyle());
        state.current = emoji(false, 1);
        assertFalse(state.prefersEmojiStyle());
        // U+FE0F is the emoji variation selector. Following it turns on emoji style even when the
        // node has no flag.
        state.lastCodePoint = 0xFE0F;
        assertTrue(state.prefersEmojiStyle());
        // reset moves current back to the root but keeps lastCodePoint.
        state.reset();
        assertSame(root, state.current);
        assertEquals(0xFE0F, state.lastCodePoint);
    }
}
