/*
 * Parses, checks and labels watch dates stored as text. All three methods go through parse, and
 * "today" is taken in one fixed zone rather than the device's.
 */
package app.watchlist;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Locale;

/**
 * Watch dates: stored as ISO text (2024-03-05), judged in the app's zone.
 */
public final class DateValidator {
    public static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    /**
     * STRICT resolving with uuuu rejects dates that do not exist. For example, "2023-02-30" fails
     * to parse and parse returns null for it.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("uuuu-MM-dd", Locale.US).withResolverStyle(ResolverStyle.STRICT);
    public static final DateTimeFormatter LABEL_FORMATTER = DateTimeFormatter.ofPattern("dd MMM uuuu", Locale.US);

    private DateValidator() {
    }

    /** The date the text names, or null when it is not a real date in the stored form. */
    public static LocalDate parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Leading and trailing spaces are dropped before parsing, so " 2024-03-05 " is
            // accepted.
            return LocalDate.parse(text.trim(), FORMATTER);
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** A real date in the stored form, from 1900 up to one year after today. */
    public static boolean isValid(String text) {
        LocalDate date = parse(text);
        // Both bounds are inclusive. Year 1900 passes, and so does the date exactly one year after
        // today in ZONE, but the next day does not.
        return date != null && date.getYear() >= 1900 && !date.isAfter(LocalDate.now(ZONE).plusYears(1));
    }

    /** "Today", "Yesterday", or the date as "05 Mar 2024"; text that is no date is shown as it is. */
    public static String displayLabel(String text) {
        LocalDate date = parse(text);
        if (date == null) {
            // Null or blank text shows the prompt. Any other text that is not a date is shown as
            // it is.
            return text == null || text.trim().isEmpty() ? "Pick a date" : text;
        }
        LocalDate today = LocalDate.now(ZONE);
        if (date.equals(today)) {
            return "Today";
        }
        if (date.equals(today.minusDays(1))) {
            return "Yesterday";
        }
        return date.format(LABEL_FORMATTER);
    }
}
