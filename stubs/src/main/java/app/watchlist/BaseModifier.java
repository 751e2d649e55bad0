// Stand-in for Compose's empty Modifier (the Modifier companion): the start of every modifier chain.
package app.watchlist;

public final class BaseModifier extends LayoutModifier {
    public static final BaseModifier instance = new BaseModifier();

    private BaseModifier() {
        super(CARRIED);
    }
}
