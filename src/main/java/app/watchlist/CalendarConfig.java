/*
 * An empty marker object that the year grid receives; it carries no settings.
 */
package app.watchlist;

/**
 * Which dates and years the date picker lets the user choose.
 */
public final class CalendarConfig {
    public CalendarConfig() {
    }
}
