// Stand-in for material3's TextFieldDefaults-style defaults object: draws a control's container.
package app.watchlist;

public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    private ButtonDefaults() {
    }

    /**
     * Container(checked, enabled, state, modifier, colors, shape, focusedThickness, unfocusedThickness):
     * a filled container whose border takes the checked (or focused) colour, else the unchecked one;
     * a thickness of 0 means the default (2 dp focused, 1 dp otherwise). Disabled containers draw at
     * 38 % alpha. A null palette takes the theme's primary and outline.
     */
    public void render(boolean checked, boolean enabled, ButtonState state, Object unused, LayoutModifier modifier, Palette palette,
            float focusedThickness, float unfocusedThickness, UiComposer composer, int changed, int mask) {
        ThemeColors colors = ViewPaint.colors(composer);
        boolean active = checked || state != null && state.focused;
        long border = palette != null ? (active ? palette.checkedColor : palette.uncheckedColor) : (active ? colors.primary : colors.outline);
        long container = palette != null ? palette.containerColor : ColorValues.UNSPECIFIED;
        float thickness = active ? (focusedThickness > 0f ? focusedThickness : 2.0f) : (unfocusedThickness > 0f ? unfocusedThickness : 1.0f);
        ViewPaint.Placeholder view = new ViewPaint.Placeholder(composer.viewContext(), -1, -1);
        view.setBackground(ViewPaint.drawable(composer, RoundedShapes.rounded(4.0f), container, new BorderSpec(thickness, border)));
        view.setEnabled(enabled);
        if (!enabled) {
            view.setAlpha(0.38f);
        }
        composer.emitView(view, modifier);
    }
}
