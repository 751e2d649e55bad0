// Stand-in for Compose's TransitionData: the fade, slide, size-change and scale parts of an enter or exit transition.
package app.watchlist;

import java.util.Collections;
import java.util.Map;

public final class Style {
    public final FadeSpec fade;
    public final Object slide;
    public final Object changeSize;
    public final Gradient scale;
    public final Map<?, ?> effects;

    /** The synthetic default-argument form: a set bit in mask leaves that slot at its default. */
    public Style(FadeSpec fade, Object slide, Object changeSize, Gradient scale, Map<?, ?> effects, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
        this.effects = (mask & 16) != 0 || effects == null ? Collections.emptyMap() : effects;
    }
}
