/*
 * Robolectric tests of the add/edit form. Each test opens the form from "Add", fills fields
 * through AppDriver by label, then checks both the messages on screen and the rows read straight
 * from watchlist_items. Expected dates are built from TODAY in DateValidator.ZONE, so they follow
 * the app's own calendar and not the host's default zone.
 */
package app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs A8 and A9: the add/edit form, from the list's "Add" and "Edit" to the table. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistFormTest {
    /**
     * Computed once per class load. A run that crosses midnight could therefore expect yesterday's
     * date.
     */
    private static final LocalDate TODAY = LocalDate.now(DateValidator.ZONE);
    private AppDriver app;

    @Before
    public void openForm() {
        app = AppDriver.start();
        app.click("Add");
        // Every test starts inside an open Add form.
        assertTrue(app.shows("Add to Watchlist"));
    }

    /** The table's rows, oldest first: title|type|platform|date|completed|season|pending. */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        try (Cursor c = new WatchDbHelper(app.activity).getReadableDatabase().rawQuery(
                "SELECT title, media_type, ott_platform, watch_date, completed, season, pending_episodes FROM watchlist_items ORDER BY id", null)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder(c.getString(0));
                for (int i = 1; i < 7; i++) {
                    row.append('|').append(c.getString(i));
                }
                out.add(row.toString());
            }
        }
        return out;
    }

    private void addMovie(String title) {
        app.type("Title", title);
        // A suggested platform chip is enough; no date is chosen, so the entry gets today's date.
        app.click("Netflix");
        app.click("Save Entry");
    }

    @Test
    public void addsAMovieAndASeries() {
        addMovie("Dune");
        assertTrue(app.shows("Added \"Dune\" to Watchlist"));
        // Saving closes the form, so its save button is no longer on screen.
        assertFalse(app.shows("Save Entry"));
        app.click("Add");
        app.click("Web Series");
        app.type("Title", "Panchayat");
        app.type("OTT Platform", "Prime Video");
        app.type("Season", "3");
        app.type("Pending episodes", "5");
        app.click("Save Entry");
        assertTrue(app.shows("Added \"Panchayat\" to Watchlist"));
        assertTrue(app.shows("Dune") && app.shows("Panchayat"));
        // Traced defaults for the movie: completed 0, season 1, pending 0. The series keeps the
        // typed season 3 and pending 5.
        assertEquals(List.of("Dune|MOVIE|Netflix|" + TODAY + "|0|1|0", "Panchayat|WEB_SERIES|Prime Video|" + TODAY + "|0|3|5"), rows());
    }

    @Test
    public void editsAnEntryOrCancels() {
        addMovie("Dune");
        app.click("Edit");
        assertTrue(app.shows("Edit Watchlist Entry"));
        app.type("Title", "Dune: Part Two");
        app.click("Save Changes");
        assertTrue(app.shows("Updated \"Dune: Part Two\""));
        app.click("Edit");
        app.type("Title", "Changed");
        // Cancel drops the typed "Changed", so only the earlier saved title remains.
        app.click("Cancel");
        assertFalse(app.shows("Edit Watchlist Entry"));
        assertEquals(List.of("Dune: Part Two|MOVIE|Netflix|" + TODAY + "|0|1|0"), rows());
    }

    @Test
    public void refusesABlankTitleOrPlatformAndABadDate() {
        app.type("Title", "Dune");
        app.click("Clear title");
        // The title is typed and then cleared, so the check covers an emptied field, not just an
        // untouched one.
        app.click("Save Entry");
        assertTrue(app.shows("Title is required"));
        app.type("Title", "Dune");
        app.click("Save Entry");
        // The second save gets past the title check and stops at the missing platform.
        assertTrue(app.shows("OTT platform is required"));
        app.click("Netflix");
        // A day in 2100, further ahead than a year.
        app.click("Pick Date");
        // Clicking the month-and-year header, written in US English, opens the year list.
        app.click(TODAY.format(DateTimeFormatter.ofPattern("MMMM uuuu", Locale.US)));
        app.click("2100");
        app.click("15");
        app.click("Select");
        app.click("Save Entry");
        assertTrue(app.shows("Pick a valid watch date (at most a year ahead)"));
        // None of the three failed saves wrote a row.
        assertEquals(List.of(), rows());
    }

    @Test
    public void todayYesterdayAndPickDateSetTheDate() {
        app.click("Yesterday");
        assertTrue(app.shows("\u00b7 Yesterday"));
        app.click("Today");
        assertTrue(app.shows("\u00b7 Today"));
        app.click("Pick Date");
        // This glyph is the picker's previous-month arrow.
        app.click("\u2039");
        app.click("15");
        app.click("Select");
        // For example, a TODAY of 2024-03-31 gives 2024-02-29 after minusMonths. withDayOfMonth
        // then sets it to 2024-02-15, so day 15 is valid in every month.
        LocalDate picked = TODAY.minusMonths(1).withDayOfMonth(15);
        assertTrue(app.shows("\u00b7 " + picked.format(DateValidator.LABEL_FORMATTER)));
        addMovie("Dune");
        assertEquals(List.of("Dune|MOVIE|Netflix|" + picked + "|0|1|0"), rows());
    }

    @Test
    public void aGroupChipNarrowsTheSuggestions() {
        assertTrue(app.shows("Netflix") && app.shows("Aha"));
        app.click("Regional");
        assertTrue(app.shows("Aha") && app.shows("Sun NXT"));
        assertFalse(app.shows("Netflix"));
        app.click("Aha");
        // After Aha is chosen, the field's summary shows it between dots.
        assertTrue(app.shows("\u00b7 Aha \u00b7"));
        app.click("Clear OTT");
        assertTrue(app.shows("Select or type OTT") && app.shows("Sun NXT"));
    }
}
