// Stand-in for a Compose foundation composable with one optional modifier and no content: an empty Box.
package app.watchlist;

import android.widget.FrameLayout;

public final class BoxContent {
    private BoxContent() {
    }

    /** mask bit 1 marks the modifier as defaulted (the empty modifier). */
    public static void place(LayoutModifier modifier, UiComposer composer, int changed, int mask) {
        LayoutModifier m = (mask & 1) != 0 || modifier == null ? BaseModifier.instance : modifier;
        composer.emitView(new FrameLayout(composer.viewContext()), m);
    }
}
