// Stand-in for Compose foundation's BoxKt: the box measure-policy factory and the content-less Box composable.
package app.watchlist;

import android.widget.FrameLayout;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasure measurePolicy(AlignRule alignment, boolean propagateMinConstraints) {
        return new BoxMeasure(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: an empty FrameLayout that shows what the modifier gives it. */
    public static void box(LayoutModifier modifier, UiComposer composer, int changed) {
        composer.emitView(new FrameLayout(composer.viewContext()), modifier);
    }
}
