// Stand-in for an R8-merged holder: Compose's LazyVerticalGrid composable (and unrelated Result helpers).
package app.watchlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Compose's KeyEvent.type: 2 key down, 1 key up, 0 anything else. */
    public static int eventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** Compose's invalidateDraw: asks the host to draw the node again. */
    public static void invalidateDraw(UiNode node) {
        node.invalidateDraw();
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, reverseLayout, overscroll, content): content fills a
     * GridScope (as a one-argument function given the scope), then every item is composed into
     * rows of equal-width cells, which scroll within the grid's height. The grid opens with the row
     * of state's first visible item at its top, and state follows the scrolling.
     */
    public static void verticalGrid(FixedColumns columns, LayoutModifier modifier, ScrollState state, Object contentPadding,
            AxisArrangement verticalArrangement, AxisArrangement horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Object content, UiComposer composer, int changed) {
        // Every item is composed up front here, and contentPadding, horizontalArrangement,
        // flingBehavior, reverseLayout and overscroll are ignored, whereas Compose's
        // LazyVerticalGrid composes only the visible items and applies those arguments.
        GridScope scope = new GridScope();
        if (content instanceof Function1) {
            ((Function1) content).invoke(scope);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(scope, null);
        }
        ScrollView scroller = new ScrollView(composer.viewContext());
        // A lazy grid takes the whole width it is given.
        composer.startView(scroller, (modifier == null ? BaseModifier.instance : modifier).then(Sizing.fillWidth));
        LinearLayout grid = new LinearLayout(composer.viewContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        composer.startView(grid, Sizing.fillWidth);
        int count = scope.entries.size();
        int perRow = Math.max(1, columns.count);
        ArrayList<View> rows = new ArrayList<>();
        for (int rowStart = 0; rowStart < count; rowStart += perRow) {
            LinearLayout row = new LinearLayout(composer.viewContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            if (rowStart > 0 && verticalArrangement != null && verticalArrangement.spacing > 0f) {
                RulerDrawer.spacer(composer, Sizing.height(BaseModifier.instance, verticalArrangement.spacing));
            }
            composer.startView(row, Sizing.fillWidth);
            rows.add(row);
            for (int i = rowStart; i < rowStart + perRow; i++) {
                composer.startView(new FrameLayout(composer.viewContext()), new WeightModifier(1.0f, true));
                if (i < count) {
                    Object[] entry = scope.entries.get(i);
                    composer.startGroup(i);
                    ViewPaint.content(entry[1], entry[0], composer);
                    composer.endNode(false);
                }
                composer.endView();
            }
            composer.endView();
        }
        composer.endView();
        composer.endView();
        if (rows.isEmpty()) {
            return;
        }
        View first = rows.get(Math.min(state.firstVisibleItemIndex / perRow, rows.size() - 1));
        scroller.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                v.scrollTo(0, first.getTop());
            }
        });
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            int row = 0;
            while (row < rows.size() - 1 && rows.get(row).getBottom() <= y) {
                row++;
            }
            state.firstVisibleItemIndex = row * perRow;
        });
    }
}
