package app.watchlist;

import static org.junit.Assert.*;

import android.text.Layout;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L3: span slicing and overlaps, text alignments, the type scale, annotation kinds, emoji presentation. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTextTest {
    private static final StyleSpec BOLD = new StyleSpec(1L, 0L);
    private static final SpanTag LINK = new SpanTag() {
    };

    private static AnnotatedText text() {
        return new AnnotatedText(Arrays.asList(new SpanEntry(0, 4, BOLD, ""), new SpanEntry(2, 8, LINK, "url"), new SpanEntry(8, 10, BOLD, "")), "0123456789");
    }

    @Test
    public void sliceKeepsOverlappingSpansClampedAndRebased() {
        assertEquals(Arrays.asList(new SpanEntry(0, 1, BOLD, ""), new SpanEntry(0, 5, LINK, "url")), SpanUtils.sliceSpans(text(), 3, 8, null));
        assertEquals(Arrays.asList(new SpanEntry(0, 1, BOLD, "")), SpanUtils.sliceSpans(text(), 3, 8, new SpanFilter((byte) 0)));
        assertEquals(SpanUtils.sliceSpans(text(), 3, 8, null), text().subSequence(3, 8).spans);
    }

    @Test
    public void wholeOrEmptySlices() {
        AnnotatedText text = text();
        assertSame(text.spans, SpanUtils.sliceSpans(text, 0, 10, null));
        assertEquals(Arrays.asList(text.spans.get(1)), SpanUtils.sliceSpans(text, 0, 12, new SpanFilter((byte) 1)));
        assertNull(SpanUtils.sliceSpans(text, 4, 4, null));
        assertNull(SpanUtils.sliceSpans(new AnnotatedText("plain"), 1, 3, null));
    }

    @Test
    public void overlapEdges() {
        assertFalse(SpanUtils.overlaps(2, 5, 5, 8));
        assertFalse(SpanUtils.overlaps(5, 8, 2, 5));
        assertTrue(SpanUtils.overlaps(2, 5, 4, 8));
        assertTrue(SpanUtils.overlaps(3, 3, 3, 6));
        assertTrue(SpanUtils.overlaps(3, 6, 3, 3));
        assertTrue(SpanUtils.overlaps(4, 4, 3, 6));
        assertFalse(SpanUtils.overlaps(6, 6, 3, 6));
        assertTrue(SpanUtils.overlaps(3, 3, 3, 3));
    }

    @Test
    public void alignmentsAreFoundByName() {
        assertEquals("ALIGN_LEFT", TextAlignments.leftAlignment.name());
        assertEquals("ALIGN_RIGHT", TextAlignments.rightAlignment.name());
        assertNotEquals(Layout.Alignment.ALIGN_NORMAL, TextAlignments.leftAlignment);
    }

    @Test
    public void typeScaleStylesCarryTheirTokensOverTheBase() {
        TextStyleSpec[] styles = {TextStyles.displayLarge, TextStyles.displayMedium, TextStyles.displaySmall, TextStyles.headlineLarge,
                TextStyles.headlineMedium, TextStyles.headlineSmall, TextStyles.titleLarge, TextStyles.titleMedium, TextStyles.titleSmall,
                TextStyles.bodyLarge, TextStyles.bodyMedium, TextStyles.bodySmall, TextStyles.labelLarge, TextStyles.labelMedium, TextStyles.labelSmall};
        float[] sizes = {57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11};
        for (int i = 0; i < styles.length; i++) {
            assertEquals(sizes[i], UiValues.value(styles[i].fontSize), 0f);
            assertEquals(TypeDefaults.base.color, styles[i].color);
        }
        assertEquals(64f, UiValues.value(TextStyles.displayLarge.lineHeight), 0f);
    }

    @Test
    public void annotationKindsKeepTheirOrder() {
        assertEquals(6, AnnotationKind.String.ordinal());
        assertEquals(AnnotationKind.Url, AnnotationKind.valueOf("Url"));
    }

    /** A flatbuffer table whose vtable has the emoji-presentation field (6) or not. */
    private static EmojiNode emoji(boolean hasField, int flag) {
        ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) (hasField ? 8 : 6)).putShort(2, (short) 8).putShort(4, (short) 0).putShort(6, (short) 4);
        buffer.putInt(8, 8).put(12, (byte) flag);
        EmojiNode node = new EmojiNode();
        node.data = new EmojiMetadata(new FlatTable(buffer, 8));
        return node;
    }

    @Test
    public void emojiPresentationFromFlagOrVariationSelector() {
        EmojiNode root = new EmojiNode();
        EmojiPresentationState state = new EmojiPresentationState(root);
        state.current = emoji(true, 1);
        assertTrue(state.prefersEmojiStyle());
        state.current = emoji(true, 0);
        assertFalse(state.prefersEmojiStyle());
        state.current = emoji(false, 1);
        assertFalse(state.prefersEmojiStyle());
        state.lastCodePoint = 0xFE0F;
        assertTrue(state.prefersEmojiStyle());
        state.flags = 3;
        state.state = 2;
        state.reset();
        assertSame(root, state.current);
        assertEquals(0, state.flags);
        assertEquals(1, state.state);
        assertEquals(0xFE0F, state.lastCodePoint);
    }
}
