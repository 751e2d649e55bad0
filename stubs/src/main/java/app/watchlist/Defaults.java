// Stand-in for Compose UI's LocalContext holder: the Android Context of the host view.
package app.watchlist;

public final class Defaults {
    public static final CompositionKey LocalContext = new CompositionKey("LocalContext", CompositionKey.CONTEXT);

    private Defaults() {
    }
}
