/*
 * Composes single lambdas into a bare FrameLayout through UiComposer and inspects the views, with
 * no activity. compose walks the tree breadth first from root, so index 0 is always root and index
 * 1 is the lambda's outermost view. It also refills got with every TextView text it finds.
 */
package app.watchlist;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function2;

/** L12: composable lambdas no first-commit screen calls, each composed through its own invoke. */
@RunWith(RobolectricTestRunner.class)
public class LibraryComposablesTest {
    final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    final UiComposer composer = new UiComposer(root.getContext(), root);
    final List<Object> got = new ArrayList<>();

    /** The views the lambda renders, outermost first; the texts among them go to got. */
    List<View> compose(Function2 lambda) {
        composer.compose(new ComposableContent(lambda));
        List<View> views = new ArrayList<>(List.of(root));
        // got is cleared before the walk, so it holds only this compose's texts plus whatever
        // callbacks add afterwards.
        got.clear();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
                views.add(((ViewGroup) view).getChildAt(child));
            }
            if (view instanceof TextView) {
                got.add(((TextView) view).getText().toString());
            }
        }
        return views;
    }

    @Test
    public void statusLabelsAndSizedBoxes() {
        compose(new SwitchLambda(0L, new MutableState(false, MutationPolicy.STRUCTURAL_EQUALITY), (byte) 0));
        assertEquals(List.of("Pending"), got);
        compose(new SwitchLambda(new TrackedShow(1L, "Dune", MediaKind.values()[0], "Max", "01/01/2024", true, 1, 0, 0L, 0L), 0L));
        assertEquals(List.of("Done"), got);
        // Packs the raw float bits of 48 into the upper 32 bits and those of 36 into the lower 32
        // bits of one long. The box's minimum height is then expected to be 36 dp in pixels.
        long size = ((long) Float.floatToRawIntBits(48f) << 32) | Float.floatToRawIntBits(36f);
        assertEquals(composer.px(36f), compose(new SwitchLambda(size, BaseModifier.instance, (byte) 1)).get(1).getMinimumHeight());
    }

    @Test
    public void outlineRowCellAndRenderAction() {
        assertFalse(compose(new ComposeBlock(true, false, null, BaseModifier.instance, null, (byte) 1)).get(1).isEnabled());
        assertEquals(3, compose(new ShapedContainer(null, BaseModifier.instance, null, null, Backgrounds.RECTANGLE, 0L, 0L, 0L, 0L, 0L, 0)).size());
        View cell = compose(new FilterBindingAction("2024", true, () -> got.add("tap"), true, false, false, "Year 2024", ThemeColors.light(), 0)).get(1);
        assertTrue(cell.isSelected() && "Year 2024".equals(cell.getContentDescription()));
        cell.performClick();
        // The label was collected during compose; performClick on the cell then ran onClick, which
        // added tap after it.
        assertEquals(List.of("2024", "tap"), got);
        RenderTarget target = new RenderTarget("Title", "Detail", "value");
        RenderStyle style = new RenderStyle(0xFF000000L, 0xFFFFFFFFL);
        compose(new WatchlistRenderAction(target, style, got::add, 0, 0)).get(1).performClick();
        assertEquals(List.of("Title", "Detail", "value"), got);
        // With 257 in place of 0, the rendered view takes no click: performClick returns false,
        // and got keeps only the title collected from the views.
        assertFalse(compose(new WatchlistRenderAction(target, style, got::add, 0, 257)).get(1).performClick());
        assertEquals(List.of("Title"), got);
    }
    @Test
    public void providedColourShowsTheDatePickerConfirmButton() {
        MutableState date = States.stateOf("");
        MutableState open = States.stateOf(true);
        DatePickerState picker = new DatePickerState(0L, 0L, DatePickerDefaults.yearRange, null, Locale.US);
        List<View> views = compose(new SwitchLambda(0xFF00FF00L, new ComposableBlock(picker, date, open, (byte) 3), 0));
        assertEquals(List.of("Select"), got);
        views.get(1).performClick();
        // The confirm button writes the picked date as text, here 1970-01-01 from the state built
        // with 0L, and sets open to false.
        assertEquals("1970-01-01 false", date.getValue() + " " + open.getValue());
    }
}
