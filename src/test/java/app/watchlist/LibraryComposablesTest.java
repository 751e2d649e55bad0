package app.watchlist;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L12: composable lambdas no first-commit screen calls, each composed through its own invoke. */
@RunWith(RobolectricTestRunner.class)
public class LibraryComposablesTest {
    final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    final UiComposer composer = new UiComposer(root.getContext(), root);

    List<View> compose(SuspendFunction lambda) {
        composer.compose(new ComposableContent(lambda));
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static List<String> texts(List<View> views) {
        List<String> out = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    @Test
    public void statusLabelsFollowTheirState() {
        MutableState done = new MutableState(true, MutationPolicy.STRUCTURAL_EQUALITY);
        assertEquals(List.of("Done"), texts(compose(new SwitchLambda(0L, done, (byte) 0))));
        done.setValue(false);
        assertEquals(List.of("Pending"), texts(compose(new SwitchLambda(0L, done, (byte) 0))));
        TrackedShow show = new TrackedShow(1L, "Dune", MediaKind.values()[0], "Max", "01/01/2024", true, 1, 0, 0L, 0L);
        assertEquals(List.of("Done"), texts(compose(new SwitchLambda(show, 0L))));
    }

    @Test
    public void sizedBoxUnlessUnspecified() {
        long size = ((long) Float.floatToRawIntBits(48f) << 32) | Float.floatToRawIntBits(36f);
        List<View> views = compose(new SwitchLambda(size, BaseModifier.instance, (byte) 1));
        assertEquals(3, views.size());
        assertEquals(composer.px(36f), views.get(1).getMinimumHeight());
        assertEquals(2, compose(new SwitchLambda(9205357640488583168L, BaseModifier.instance, (byte) 1)).size());
    }

    @Test
    public void providedColourWrapsTheBlock() {
        DatePickerState picker = new DatePickerState(0L, 0L, DatePickerDefaults.yearRange, null, Locale.US);
        MutableState state = new MutableState(null, MutationPolicy.STRUCTURAL_EQUALITY);
        assertTrue(texts(compose(new SwitchLambda(0xFF00FF00L, new ComposableBlock(picker, state, state, (byte) 3), 0))).contains("Select"));
    }

    @Test
    public void outlinedBoxAndShapedRowRender() {
        List<View> box = compose(new ComposeBlock(true, false, null, BaseModifier.instance, null, (byte) 1));
        assertFalse(box.get(1).isEnabled());
        List<View> row = compose(new ShapedContainer(null, BaseModifier.instance, null, null, Backgrounds.RECTANGLE, 0L, 0L, 0L, 0L, 0L, 0));
        assertEquals(3, row.size());
        assertNotNull(row.get(1).getBackground());
    }

    @Test
    public void pickerCellReadsItsStateAndClicks() {
        int[] clicks = new int[1];
        List<View> views = compose(new FilterBindingAction("2024", true, () -> clicks[0]++, true, false, false, "Year 2024", ThemeColors.light(), 0));
        View cell = views.get(1);
        assertEquals("Year 2024", cell.getContentDescription());
        assertTrue(cell.isSelected());
        assertEquals(List.of("2024"), texts(views));
        cell.performClick();
        assertEquals(1, clicks[0]);
        assertFalse(compose(new FilterBindingAction("1999", false, () -> clicks[0]++, false, false, false, "", ThemeColors.light(), 0)).get(1).performClick());
        assertEquals(1, clicks[0]);
    }

    @Test
    public void renderActionHandsTheValueOnOnlyInVariant0() {
        List<Object> actions = new ArrayList<>();
        RenderTarget target = new RenderTarget("Title", "Detail", "value");
        RenderStyle style = new RenderStyle(0xFF000000L, 0xFFFFFFFFL);
        List<View> full = compose(new WatchlistRenderAction(target, style, actions::add, 0, 0));
        assertEquals(List.of("Title", "Detail"), texts(full));
        full.get(1).performClick();
        assertEquals(List.of("value"), actions);
        List<View> plain = compose(new WatchlistRenderAction(target, style, actions::add, 0, 256 + 1));
        assertEquals(List.of("Title"), texts(plain));
        assertFalse(plain.get(1).performClick());
    }
}
