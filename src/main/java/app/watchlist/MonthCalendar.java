/*
 * Stateless date helpers for the picker's year grid, each building its value from java.time.
 */
package app.watchlist;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * The date picker's calendar model, as the year grid uses it: today's month, and the year of a date
 * or of a UTC time.
 */
public final class MonthCalendar {
    public MonthCalendar() {
    }

    /** The month of today, in the app's zone. */
    public final YearMonthValue currentMonth() {
        // Today is taken in DateValidator.ZONE, so near midnight the month can differ from the one
        // in UTC.
        LocalDate today = LocalDate.now(DateValidator.ZONE);
        return new YearMonthValue(today.getYear(), today.getMonthValue());
    }

    /** The year of the month that date opens. */
    public final YearValue leadingDaysFor(LocalDate date) {
        return new YearValue(date.getYear());
    }

    /** The year of a UTC time in milliseconds (the picker keeps dates as UTC midnights). */
    public final YearValue indexFor(long utcMillis) {
        // Read in UTC, so a stored UTC midnight keeps its own year; e.g. 0 millis gives 1970.
        return new YearValue(Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).getYear());
    }
}
