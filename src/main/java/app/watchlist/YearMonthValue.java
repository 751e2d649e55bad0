/*
 * Holds a year and month pair in public fields; equals compares both fields and hashCode mixes
 * them.
 */
package app.watchlist;

/**
 * A calendar month: its year and its month number (1 to 12).
 */
public final class YearMonthValue {
    public final int year;
    public final int month;

    public YearMonthValue(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof YearMonthValue && ((YearMonthValue) other).year == year && ((YearMonthValue) other).month == month;
    }

    @Override
    public int hashCode() {
        // For example, year 2024 and month 3 give 2024 * 31 + 3 = 62747.
        return year * 31 + month;
    }
}
