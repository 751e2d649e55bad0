/*
 * Checks the list tab end to end. The database is seeded through WatchDbHelper, then the UI is
 * driven with AppDriver or the data is queried through WatchlistPageQuery and WatchlistViewModel.
 * The UI tests read back text on screen and rows in watchlist_items. The rule tests call the page
 * query body synchronously, or build a view model and settle pending work before reading its
 * LiveData. That settle is what makes posted values visible.
 */
package app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** The list tab (jobs A1 to A7) from the start, then the rules under it. */
@RunWith(RobolectricTestRunner.class)
public class ListTabTest {
    private DbHolder db;

    @Before
    public void open() {
        // Each test opens its own DbHolder, which every seed and row call goes through.
        db = new DbHolder(RuntimeEnvironment.getApplication());
    }

    private long seed(String title, MediaKind kind, String platform, boolean done, int season, int pending) {
        // Every row gets the same watch date and the current time as its timestamp. The new row id
        // is returned.
        return WatchDbHelper.insertItem(db.helper.getWritableDatabase(), title, kind, platform, "2024-03-05", done, season, pending, System.currentTimeMillis());
    }

    /** completed and pending_episodes of the entry, or null when it is gone. */
    private int[] row(String title) {
        try (Cursor c = db.helper.getReadableDatabase().rawQuery("SELECT completed, pending_episodes FROM watchlist_items WHERE title = ?", new String[]{title})) {
            return c.moveToFirst() ? new int[]{c.getInt(0), c.getInt(1)} : null;
        }
    }

    private WatchlistPage page(WatchlistFilter filter, String search, int size, int index) {
        // Runs the query body by calling invokeSuspend directly with Unit, so the page comes back
        // on this thread.
        return (WatchlistPage) new WatchlistPageQuery(db, filter, search, size, index, null).invokeSuspend(Unit.INSTANCE);
    }

    private WatchlistViewModel settledModel() {
        WatchlistViewModel vm = new WatchlistViewModel(RuntimeEnvironment.getApplication());
        // Constructing the model starts its loads. Settling lets them finish before the LiveData
        // is read.
        new AppDriver().settle();
        return vm;
    }

    @Test
    public void a1OpensOnTheListLoadingFirst() {
        seed("Dune", MediaKind.MOVIE, "Netflix", true, 1, 0);
        seed("Kota Factory", MediaKind.WEB_SERIES, "Netflix", false, 2, 3);
        // The media provider is registered before the activity is created.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        AppDriver app = new AppDriver();
        app.controller = Robolectric.buildActivity(MainActivity.class).create();
        app.activity = app.controller.get();
        // Right after create, before start and any settling, the loading text is showing.
        assertTrue(app.shows("Loading watchlist"));
        app.controller.start().resume().visible();
        app.settle();
        assertFalse(app.shows("Loading watchlist"));
        assertTrue(app.shows("2 entries, 1 done, 1 pending"));
        assertTrue(app.shows("Movie on Netflix"));
        assertTrue(app.shows("Web Series on Netflix"));
        assertTrue(app.shows("Watched: 05 Mar 2024"));
        assertTrue(app.shows("Season 2, 3 pending episodes"));
        // Only the series with pending episodes gets an "Ep" button. With fewer rows than a page,
        // no pager is shown.
        assertEquals(1, count(app, "Ep"));
        assertFalse(app.shows("Page 1"));
    }

    @Test
    public void a2FiltersTheList() {
        seed("Dune", MediaKind.MOVIE, "Netflix", true, 1, 0);
        seed("Kota Factory", MediaKind.WEB_SERIES, "Netflix", false, 2, 3);
        seed("Scam 1992", MediaKind.LIMITED_SERIES, "SonyLIV", false, 1, 2);
        AppDriver app = AppDriver.start();
        app.click("Movies");
        assertTrue(app.shows("Dune"));
        assertFalse(app.shows("Kota Factory"));
        app.click("Pending");
        assertTrue(app.shows("Kota Factory") && app.shows("Scam 1992"));
        assertFalse(app.shows("Dune"));
        app.click("Reset Search & Filter");
        assertTrue(app.shows("Dune") && app.shows("Kota Factory") && app.shows("Scam 1992"));
        assertFalse(app.shows("Reset Search & Filter"));
    }

    @Test
    public void a3SearchesTitleAndPlatform() {
        seed("Dune", MediaKind.MOVIE, "Netflix", false, 1, 0);
        seed("Paatal Lok", MediaKind.WEB_SERIES, "Prime Video", false, 2, 8);
        AppDriver app = AppDriver.start();
        // type finds the field by the text it currently shows, first the hint and then each
        // earlier query. Matching ignores case and checks the platform as well as the title.
        app.type("Search title or OTT platform", "PRIME");
        assertTrue(app.shows("Paatal Lok"));
        assertFalse(app.shows("Dune"));
        app.type("PRIME", "dun");
        assertTrue(app.shows("Dune"));
        assertFalse(app.shows("Paatal Lok"));
        app.type("dun", "zzz");
        assertTrue(app.shows("No entries match"));
        app.click("Reset Search & Filter");
        assertTrue(app.shows("Dune") && app.shows("Paatal Lok"));
        assertTrue(app.shows("Search title or OTT platform"));
    }

    @Test
    public void a4PagesThroughTheList() {
        // There are 23 rows and pages of 10, newest first. Page 1 runs Show 23 to 14, page 2 Show
        // 13 to 04, and page 3 Show 03 to 01.
        for (int i = 1; i <= 23; i++) {
            seed(String.format("Show %02d", i), MediaKind.MOVIE, "Netflix", false, 1, 0);
        }
        AppDriver app = AppDriver.start();
        assertTrue(app.shows("Page 1 of 3") && app.shows("Show 23") && app.shows("Show 14"));
        assertFalse(app.shows("Show 13"));
        app.click("Next page");
        assertTrue(app.shows("Page 2 of 3, 11\u201320") && app.shows("Show 13") && app.shows("Show 04"));
        app.click("Last page");
        assertTrue(app.shows("Page 3 of 3, 21\u201323") && app.shows("Show 01"));
        assertFalse(app.shows("Show 04"));
        // The label sits inside the button, so enabled is read from its parent. It is off on the
        // last page.
        assertFalse(((View) app.find("Next page").getParent()).isEnabled());
        app.click("Previous page");
        assertTrue(app.shows("Page 2 of 3"));
        app.click("First page");
        assertTrue(app.shows("Page 1 of 3") && app.shows("Show 23"));
    }

    @Test
    public void a5MarksDoneAndPending() {
        seed("Kota Factory", MediaKind.WEB_SERIES, "Netflix", false, 2, 3);
        AppDriver app = AppDriver.start();
        // Index 1 picks the second view labelled Pending, which skips the filter of the same name
        // used in a2.
        app.click("Pending", 1);
        assertTrue(app.shows("\"Kota Factory\" marked as done"));
        assertTrue(app.shows("Season 2, no pending episodes"));
        // Marking the entry done also sets pending_episodes to 0.
        assertEquals(1, row("Kota Factory")[0]);
        assertEquals(0, row("Kota Factory")[1]);
        app.click("Done");
        assertTrue(app.shows("\"Kota Factory\" marked as pending"));
        assertEquals(0, row("Kota Factory")[0]);
        app.click("Dismiss message");
        assertFalse(app.shows("marked as"));
    }

    @Test
    public void a6WatchesOneEpisode() {
        seed("Kota Factory", MediaKind.WEB_SERIES, "Netflix", false, 2, 2);
        AppDriver app = AppDriver.start();
        // Going from 2 pending to 1 gives the "left" message. The next click finishes the season,
        // sets completed and pending to 1 and 0, and removes the "Ep" button.
        app.click("Ep");
        assertTrue(app.shows("Kota Factory: 1 pending episode left"));
        assertTrue(app.shows("Season 2, 1 pending episode"));
        assertEquals(1, row("Kota Factory")[1]);
        app.click("Ep");
        assertTrue(app.shows("\"Kota Factory\" Season 2 completed!"));
        assertEquals(1, row("Kota Factory")[0]);
        assertEquals(0, row("Kota Factory")[1]);
        assertEquals(0, count(app, "Ep"));
    }

    @Test
    public void a7DeletesAfterConfirming() {
        seed("Dune", MediaKind.MOVIE, "Netflix", false, 1, 0);
        AppDriver app = AppDriver.start();
        app.click("Delete");
        assertTrue(app.shows("Remove Entry?") && app.shows("\"Dune\" will be removed from your watchlist."));
        app.click("Cancel");
        assertFalse(app.shows("Remove Entry?"));
        app.click("Delete");
        app.click("Remove");
        assertTrue(app.shows("Removed \"Dune\""));
        // The row is gone, so row returns null and the empty state appears.
        assertEquals(null, row("Dune"));
        assertTrue(app.shows("Your watchlist is empty") && app.shows("Add First Entry"));
    }

    private static int count(AppDriver app, String text) {
        int n = 0;
        // Counts exact text matches only, so "Ep" does not match longer labels.
        for (String s : app.texts()) {
            n += s.equals(text) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void pagesAreClamped() {
        for (int i = 1; i <= 23; i++) {
            seed("Show " + i, MediaKind.MOVIE, "Netflix", false, 1, 0);
        }
        // Index 7 is clamped to the last page, which holds 3 rows, and a negative index gives the
        // first page. Size 2 returns 5 rows, and size 99 returns all 23.
        WatchlistPage last = page(WatchlistFilter.ALL, "", 10, 7);
        assertEquals(23, last.total);
        assertEquals(3, last.items.size());
        assertEquals(10, page(WatchlistFilter.ALL, "", 10, -4).items.size());
        assertEquals(5, page(WatchlistFilter.ALL, "", 2, 0).items.size());
        assertEquals(23, page(WatchlistFilter.ALL, "", 99, 0).items.size());
        WatchlistViewModel vm = settledModel();
        assertEquals(3, (int) vm.pageCount.getValue());
        // Page indexes here start at 0. 99 becomes the last page, 2, with 3 rows. -1 is set to 0
        // at once, without settling.
        vm.goToPage(99);
        new AppDriver().settle();
        assertEquals(2, (int) vm.page.getValue());
        assertEquals(3, vm.items.getValue().size());
        vm.goToPage(-1);
        assertEquals(0, (int) vm.page.getValue());
    }

    @Test
    public void searchIsNormalised() {
        seed("Paatal Lok", MediaKind.WEB_SERIES, "Prime Video", false, 1, 0);
        seed("100% Love", MediaKind.MOVIE, "Aha", false, 1, 0);
        // Queries are trimmed, matched without case, and inner runs of spaces still match the
        // title. "100%" matches literally.
        assertEquals(1, page(WatchlistFilter.ALL, "  PRIME_%video  ", 10, 0).total);
        assertEquals(1, page(WatchlistFilter.ALL, "paatal    lok", 10, 0).total);
        // % and _ are no wildcards: "%" alone and "_" alone search for nothing, so all rows show.
        assertEquals(2, page(WatchlistFilter.ALL, "%", 10, 0).total);
        assertEquals(2, page(WatchlistFilter.ALL, " _ ", 10, 0).total);
        assertEquals(0, page(WatchlistFilter.ALL, "pa_al", 10, 0).total);
        assertEquals(1, page(WatchlistFilter.ALL, "100%", 10, 0).total);
        WatchlistViewModel vm = settledModel();
        vm.setSearchQuery(new String(new char[200]).replace('\0', 'x'));
        // The stored query is cut to 120 characters.
        assertEquals(120, vm.query.getValue().length());
    }

    @Test
    public void filtersPickTheirRows() {
        seed("Dune", MediaKind.MOVIE, "Netflix", true, 1, 0);
        seed("Kota Factory", MediaKind.WEB_SERIES, "Netflix", false, 2, 3);
        seed("Panchayat", MediaKind.WEB_SERIES, "Prime Video", true, 3, 0);
        seed("Scam 1992", MediaKind.LIMITED_SERIES, "SonyLIV", false, 1, 2);
        // The expected totals are indexed by enum ordinal, so reordering WatchlistFilter breaks
        // this table.
        int[] expected = {4, 1, 2, 1, 2, 2};
        for (WatchlistFilter filter : WatchlistFilter.values()) {
            assertEquals(filter.label, expected[filter.ordinal()], page(filter, "", 10, 0).total);
        }
        // Filter and search combine: among completed rows, only Dune is on Netflix.
        assertEquals(1, page(WatchlistFilter.COMPLETED, "netflix", 10, 0).total);
        WatchlistViewModel vm = settledModel();
        vm.setFilter(WatchlistFilter.PENDING);
        new AppDriver().settle();
        assertEquals(2, vm.items.getValue().size());
    }

    @Test
    public void episodeAndCompletionMessages() {
        long id = seed("Scam 1992", MediaKind.LIMITED_SERIES, "SonyLIV", false, 1, 1);
        seed("Delhi Crime", MediaKind.LIMITED_SERIES, "Netflix", false, 2, 1);
        seed("Kota Factory", MediaKind.WEB_SERIES, "Netflix", false, 1, 5);
        seed("Dune", MediaKind.MOVIE, "Netflix", false, 1, 0);
        WatchlistViewModel vm = settledModel();
        // The items come newest first: Dune, Kota Factory, Delhi Crime, then Scam 1992. The
        // message is blanked before each step. A movie leaves it empty, a limited series finishing
        // season 2 names the season, and season 1 does not.
        String[] expected = {"Dune", "", "Kota Factory: 4 pending episodes left", "\"Delhi Crime\" Season 2 completed!", "\"Scam 1992\" completed!"};
        java.util.List shows = vm.items.getValue();
        for (int i = 0; i < 4; i++) {
            vm.showMessage("");
            vm.decrementSeriesEpisode((TrackedShow) shows.get(i));
            new AppDriver().settle();
            assertEquals(expected[i + 1], vm.message.getValue());
        }
        // The id is past every seeded row, so each update or delete finds nothing and posts its
        // own failure message.
        TrackedShow gone = new TrackedShow(id + 100, "Ghost", MediaKind.WEB_SERIES, "Netflix", "2024-03-05", false, 1, 2, 0L, 0L);
        String[] failures = {"Unable to update episode count", "Unable to update entry", "Unable to delete entry"};
        vm.decrementSeriesEpisode(gone);
        new AppDriver().settle();
        assertEquals(failures[0], vm.message.getValue());
        vm.toggleItemCompleted(gone);
        new AppDriver().settle();
        assertEquals(failures[1], vm.message.getValue());
        vm.deleteWatchlistItem(gone);
        new AppDriver().settle();
        assertEquals(failures[2], vm.message.getValue());
    }
}
