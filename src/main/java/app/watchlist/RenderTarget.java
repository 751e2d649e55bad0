/*
 * Immutable title, detail and value; detail may be null, and value is handed unchanged to the
 * action.
 */
package app.watchlist;

/**
 * What ContentRenderer shows: a title, an optional detail line, and the value handed to its action.
 */
public final class RenderTarget {
    public final String title;
    public final String detail;
    public final Object value;

    public RenderTarget(String title, String detail, Object value) {
        this.title = title;
        this.detail = detail;
        this.value = value;
    }
}
