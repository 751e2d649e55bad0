/*
 * Immutable name-and-region pair; PlatformCardContent shows name on a chip and writes it into the
 * field.
 */
package app.watchlist;

/**
 * A streaming platform offered in the form, with its region group ("Pan-India" or "Regional").
 */
public final class OttPlatform {
    public final String name;
    public final String region;

    public OttPlatform(String name, String region) {
        this.name = name;
        this.region = region;
    }
}
