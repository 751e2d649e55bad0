// Stand-in for Compose's selection composition locals: the SelectionHost of the content below (none unless provided).
package app.watchlist;

public final class Locals {
    public static final CompositionKey selectionHost = new CompositionKey("LocalSelectionHost", () -> null);

    private Locals() {
    }
}
