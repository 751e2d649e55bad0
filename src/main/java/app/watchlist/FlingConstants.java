/*
 * Fling constants set once at class load: the system scroll friction, a fixed deceleration rate,
 * and that rate minus one (about 1.358).
 */
package app.watchlist;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final double DECELERATION_RATE;
    public static final double DECELERATION_RATE_MINUS_ONE;
    public static final float SCROLL_FRICTION;

    static {
        SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
        DECELERATION_RATE = 2.3582018154259448;
        DECELERATION_RATE_MINUS_ONE = DECELERATION_RATE - 1.0;
    }
}
