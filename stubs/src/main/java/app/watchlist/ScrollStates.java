// Stand-in for Compose's rememberLazyGridState.
package app.watchlist;

public final class ScrollStates {
    private ScrollStates() {
    }

    /** The grid state remembered in this slot, made with initialIndex on the first pass. */
    public static ScrollState remember(int initialIndex, UiComposer composer, int changed) {
        composer.startGroup(0x5C01);
        Object value = composer.rememberedValue();
        if (!(value instanceof ScrollState)) {
            value = new ScrollState(initialIndex);
            composer.updateRememberedValue(value);
        }
        composer.endNode(false);
        return (ScrollState) value;
    }
}
