// Stand-in for Compose's AnimatedVisibilityScope-like receiver of a slot's content (no animation here).
package app.watchlist;

public final class SlotScope {
    public static final SlotScope INSTANCE = new SlotScope();

    private SlotScope() {
    }
}
