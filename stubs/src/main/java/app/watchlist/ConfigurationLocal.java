// Stand-in for Compose UI's LocalConfiguration: the host's resources Configuration.
package app.watchlist;

public final class ConfigurationLocal {
    public static final CompositionKey LOCAL = new CompositionKey("LocalConfiguration", CompositionKey.CONFIGURATION);

    private ConfigurationLocal() {
    }
}
