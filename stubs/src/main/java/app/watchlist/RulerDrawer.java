// Stand-in for an R8-merged holder: Compose's Spacer composable (and unrelated node-update statics).
package app.watchlist;

public final class RulerDrawer {
    private RulerDrawer() {
    }

    /** Spacer(modifier): an empty view that takes the size the modifier gives it. */
    public static void spacer(UiComposer composer, LayoutModifier modifier) {
        composer.emitView(new ViewPaint.Placeholder(composer.viewContext(), 0, 0), modifier);
    }
}
