// Stand-in for Compose UI's LocalFocusManager: a FocusManager over the host view.
package app.watchlist;

public final class FocusManagerLocal {
    public static final CompositionKey LOCAL = new CompositionKey("LocalFocusManager", CompositionKey.FOCUS_MANAGER);

    private FocusManagerLocal() {
    }
}
