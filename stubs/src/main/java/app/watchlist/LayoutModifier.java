// Stand-in for Compose's Modifier: a plain chain of elements; the renderer applies padding, size, fill, weight, background colour and click, and carries the rest unused.
package app.watchlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class LayoutModifier {
    public static final byte CHAIN = 0;
    public static final byte PADDING = 1;
    public static final byte SIZE = 2;
    public static final byte SIZE_IN = 3;
    public static final byte WEIGHT = 4;
    public static final byte BACKGROUND = 5;
    public static final byte CLICK = 6;
    public static final byte CLIP = 7;
    /** Kept in the chain, not applied (scroll, clip-to-bounds, content-size animation, max width, elements of other kinds). */
    public static final byte CARRIED = 8;

    public final byte kind;
    /** CHAIN: the two halves, outer first. */
    public final LayoutModifier outer;
    public final LayoutModifier inner;
    /** PADDING: start, top, end, bottom; SIZE and SIZE_IN: width, height (NaN = not set), in dp. */
    public float start;
    public float top;
    public float end;
    public float bottom;
    /** BACKGROUND colour. */
    public long color;
    /** BACKGROUND or CLIP shape, CLICK listener, WEIGHT fill flag (Boolean), or what a CARRIED element carries. */
    public Object value;

    protected LayoutModifier(byte kind) {
        this.kind = kind;
        this.outer = null;
        this.inner = null;
    }

    private LayoutModifier(LayoutModifier outer, LayoutModifier inner) {
        this.kind = CHAIN;
        this.outer = outer;
        this.inner = inner;
    }

    public static LayoutModifier element(byte kind, float start, float top, float end, float bottom) {
        LayoutModifier m = new LayoutModifier(kind);
        m.start = start;
        m.top = top;
        m.end = end;
        m.bottom = bottom;
        return m;
    }

    public static LayoutModifier carried(Object value) {
        LayoutModifier m = new LayoutModifier(CARRIED);
        m.value = value;
        return m;
    }

    /** This chain followed by other (null or the empty modifier add nothing). */
    public LayoutModifier then(LayoutModifier other) {
        if (other == null || other instanceof BaseModifier) {
            return this;
        }
        if (this instanceof BaseModifier) {
            return other;
        }
        return new LayoutModifier(this, other);
    }

    /** This chain with a click element: the renderer sets listener as the view's OnClickListener. */
    public LayoutModifier clickable(View.OnClickListener listener) {
        LayoutModifier m = new LayoutModifier(CLICK);
        m.value = listener;
        return then(m);
    }

    /** The elements of the chain, outermost first. */
    public final ArrayList<LayoutModifier> elements() {
        ArrayList<LayoutModifier> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(LayoutModifier m, ArrayList<LayoutModifier> out) {
        if (m == null || m instanceof BaseModifier) {
            return;
        }
        if (m.kind == CHAIN) {
            collect(m.outer, out);
            collect(m.inner, out);
        } else {
            out.add(m);
        }
    }

    /** The first click listener in the chain, or null. */
    public final View.OnClickListener clickListener() {
        for (LayoutModifier m : elements()) {
            if (m.kind == CLICK) {
                return (View.OnClickListener) m.value;
            }
        }
        return null;
    }

    /**
     * Applies the chain to view and its layout params. Padding met before the first size, fill,
     * background, clip or click element is outside the view (margin), padding after it is inside.
     */
    static void render(UiComposer composer, View view, ViewGroup.MarginLayoutParams params, LayoutModifier modifier, boolean linear, boolean vertical) {
        if (modifier == null) {
            return;
        }
        boolean boxed = false;
        OutlineShape clip = null;
        boolean sizedWidth = false;
        boolean sizedHeight = false;
        int padStart = 0;
        int padTop = 0;
        int padEnd = 0;
        int padBottom = 0;
        for (LayoutModifier m : modifier.elements()) {
            if (m instanceof DimensionElement) {
                int dimension = ((DimensionElement) m).dimension;
                if (dimension != 1 && !sizedHeight) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    sizedHeight = true;
                }
                if (dimension != 0 && !sizedWidth) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    sizedWidth = true;
                }
                boxed = true;
                continue;
            }
            switch (m.kind) {
                case PADDING:
                    if (boxed) {
                        padStart += composer.px(m.start);
                        padTop += composer.px(m.top);
                        padEnd += composer.px(m.end);
                        padBottom += composer.px(m.bottom);
                    } else {
                        params.leftMargin += composer.px(m.start);
                        params.topMargin += composer.px(m.top);
                        params.rightMargin += composer.px(m.end);
                        params.bottomMargin += composer.px(m.bottom);
                    }
                    break;
                case SIZE:
                    if (!Float.isNaN(m.start) && !sizedWidth) {
                        params.width = composer.px(m.start);
                        sizedWidth = true;
                    }
                    if (!Float.isNaN(m.top) && !sizedHeight) {
                        params.height = composer.px(m.top);
                        sizedHeight = true;
                    }
                    boxed = true;
                    break;
                case SIZE_IN:
                    // Only minimums are applied, although Compose's sizeIn also caps the size at
                    // its maximum width and height.
                    if (!Float.isNaN(m.start)) {
                        view.setMinimumWidth(composer.px(m.start));
                    }
                    if (!Float.isNaN(m.top)) {
                        view.setMinimumHeight(composer.px(m.top));
                    }
                    boxed = true;
                    break;
                case WEIGHT:
                    if (linear && params instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) params).weight = m.start;
                        if (Boolean.TRUE.equals(m.value)) {
                            if (vertical) {
                                params.height = 0;
                                sizedHeight = true;
                            } else {
                                params.width = 0;
                                sizedWidth = true;
                            }
                        }
                    }
                    break;
                case BACKGROUND: {
                    OutlineShape shape = (OutlineShape) m.value;
                    if (clip != null && (shape == null || shape == Backgrounds.RECTANGLE)) {
                        shape = clip;
                    }
                    view.setBackground(ViewPaint.drawable(composer, shape, m.color, null));
                    boxed = true;
                    break;
                }
                case CLICK:
                    // Only the listener is set, while Compose's clickable also draws a press
                    // indication and adds click semantics.
                    view.setOnClickListener((View.OnClickListener) m.value);
                    boxed = true;
                    break;
                case CLIP:
                    // Here a clip only reshapes a later rectangular background, whereas Compose's
                    // Modifier.clip also clips the content the element draws.
                    clip = (OutlineShape) m.value;
                    boxed = true;
                    break;
                default:
                    break;
            }
        }
        if (padStart != 0 || padTop != 0 || padEnd != 0 || padBottom != 0) {
            view.setPadding(view.getPaddingLeft() + padStart, view.getPaddingTop() + padTop, view.getPaddingRight() + padEnd, view.getPaddingBottom() + padBottom);
        }
    }
}
