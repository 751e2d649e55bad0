/*
 * Wraps a single year number in one public final field.
 */
package app.watchlist;

/**
 * A calendar year, as the year grid reads it.
 */
public final class YearValue {
    public final int value;

    public YearValue(int value) {
        this.value = value;
    }
}
