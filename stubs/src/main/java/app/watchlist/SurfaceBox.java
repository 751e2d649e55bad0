// Stand-in for material3's Surface composable: a box in the surface colour and shape whose content takes the surface's content colour.
package app.watchlist;

import android.widget.FrameLayout;

public final class SurfaceBox {
    private SurfaceBox() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, border, content). A set bit of
     * mask defaults its argument: 1 modifier, 2 shape (rectangle), 4 color (theme surface),
     * 8 contentColor (contentColorFor(color)), 16/32 elevations (unused), 64 border (none).
     */
    public static void surface(LayoutModifier modifier, OutlineShape shape, long color, long contentColor, float tonalElevation,
            BorderSpec border, Object content, UiComposer composer, int changed, int mask) {
        if ((mask & 1) != 0) {
            modifier = null;
        }
        if ((mask & 2) != 0) {
            shape = null;
        }
        if ((mask & 4) != 0 || !ColorValues.isSpecified(color)) {
            color = ViewPaint.colors(composer).surface;
        }
        if ((mask & 8) != 0 || !ColorValues.isSpecified(contentColor)) {
            contentColor = ViewPaint.contentColorFor(color, composer);
        }
        if ((mask & 64) != 0) {
            border = null;
        }
        // tonalElevation is ignored, where material3's Surface tints a surface-coloured Surface by
        // it.
        FrameLayout view = new FrameLayout(composer.viewContext());
        view.setBackground(ViewPaint.drawable(composer, shape, color, border));
        view.setClipToOutline(true);
        composer.startView(view, modifier);
        ViewPaint.provided(contentColor, null, content, null, composer);
        composer.endView();
    }
}
