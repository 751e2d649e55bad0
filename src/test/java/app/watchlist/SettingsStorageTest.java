/*
 * Robolectric tests of the Labs tab. They seed the watchlist_items table through WatchDbHelper and
 * drive the screen through AppDriver by its visible labels. Each test then checks the on-screen
 * texts, the table's rows, and the files in the app cache or MediaStore. Snapshots reach the app
 * either through its own Save Snapshot or through putSnapshot writing JSON into
 * Downloads/Watchlist, and the app lists them only after Scan. Several confirm buttons carry the
 * same label as the button that opened their dialog, so those actions are two clicks on one text.
 * The last test calls BackupImporter directly to pin each refusal message.
 */
package app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs A10 to A16: the Labs tab's storage figures, cache and entry clearing, and backup snapshots. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStorageTest {
    /**
     * JUnit builds a new instance for each test, and Robolectric gives each test a fresh
     * application. So context and db belong to one test, and tables and files never carry over
     * between tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The app is expected to read this same database, since the tests count rows written here on
     * its Labs screen.
     */
    private final SQLiteDatabase db = new WatchDbHelper(context).getWritableDatabase();

    /** Stores two entries with old timestamps, then starts the app on the Labs tab. */
    private AppDriver startWithEntries() {
        WatchDbHelper.insertItem(db, "Dune", MediaKind.MOVIE, "Netflix", "2024-03-05", true, 1, 0, 1_000_000L);
        WatchDbHelper.insertItem(db, "Panchayat", MediaKind.WEB_SERIES, "Prime Video", "2024-04-01", false, 3, 5, 2_000_000L);
        // The rows must be written before AppDriver.start, because the Entries figure is checked
        // right after start with no refresh step.
        return openLabs();
    }

    private static AppDriver openLabs() {
        AppDriver app = AppDriver.start();
        app.click("Labs");
        return app;
    }

    /** The value shown beside a storage figure's label. */
    private static String figure(AppDriver app, String label) {
        List<String> texts = app.texts();
        // This relies on the value being the next text after its label in screen order. If the
        // label is missing, indexOf gives -1 and this returns the first text on screen instead of
        // failing.
        return texts.get(texts.indexOf(label) + 1);
    }

    private List<String> rows() {
        List<String> out = new ArrayList<>();
        // Ordering by title makes the list comparable after a restore, which may give rows new
        // ids. Including created_at and updated_at makes a comparison also catch changed
        // timestamps.
        try (Cursor c = db.rawQuery("SELECT title, created_at, updated_at FROM watchlist_items ORDER BY title", null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0) + "@" + c.getLong(1) + "/" + c.getLong(2));
            }
        }
        return out;
    }

    /** A snapshot file put into Downloads/Watchlist by hand (a copy from another device), found by "Scan". */
    private Uri putSnapshot(String name, String json) throws Exception {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("relative_path", "Download/Watchlist/");
        // The insert gives the row a name and folder first; the bytes are written through the
        // returned uri afterwards.
        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Sets the row as not pending, so MediaStore queries that leave out pending items, as they
        // do by default, list the file.
        values.put("is_pending", 0);
        context.getContentResolver().update(uri, values, null, null);
        return uri;
    }

    private static String snapshotOf(String title) {
        // The fixed exportedAt of 7 and the fixed fields keep the JSON the same on every call.
        // Editing any of it afterwards is what the integrity tests below rely on.
        return BackupFormat.toJson(List.of(new TrackedShow(0L, title, MediaKind.MOVIE, "ZEE5", "2024-01-02", false, 1, 0, 5L, 6L)), 7L);
    }

    @Test
    public void a10_figuresAndInfoCards() throws Exception {
        File cached = new File(context.getCacheDir(), "posters.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3072 bytes is 3072 / 1024 = 3.0 KB, the exact figure asserted below.
            out.write(new byte[3072]);
        }
        AppDriver app = startWithEntries();
        assertEquals("2", figure(app, "Entries"));
        assertEquals("3.0 KB", figure(app, "App cache"));
        // Only the unit is checked, because the database file's byte size is not fixed by this
        // test.
        assertTrue(figure(app, "Watchlist data").endsWith(" KB"));
        for (String text : new String[] {"100% Offline & Private", "On-Device Storage & App Lock", "Offline", "PRIVACY & DATA CONTROL",
                "LOCAL STORAGE & CACHE", "VERIFIED BACKUP & RESTORE", "APP LOCK & PRIVACY", "No backup snapshots found"}) {
            assertTrue(text, app.shows(text));
        }
    }

    @Test
    public void a11_clearCacheAfterConfirm() throws Exception {
        File cached = new File(context.getCacheDir(), "thumbs/a.bin");
        // Putting the file in a subfolder checks that clearing also reaches nested files, not just
        // top-level ones.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        AppDriver app = startWithEntries();
        app.click("Clear Cache");
        assertTrue(app.shows("Clear App Cache?"));
        assertTrue(app.shows("This removes temporary cached files without affecting your watchlist entries."));
        // Cancel must leave both the dialog closed and the file in place, as the next two asserts
        // check.
        app.click("Cancel");
        assertFalse(app.shows("Clear App Cache?"));
        assertTrue(cached.exists());
        app.click("Clear Cache");
        // The second click hits the dialog's confirm button, which shares the opener's label.
        app.click("Clear Cache");
        assertFalse(cached.exists());
        assertEquals("0 B", figure(app, "App cache"));
        assertTrue(app.shows("App cache cleared"));
        // Both seeded rows remain, so clearing the cache does not touch the entries.
        assertEquals(2, rows().size());
    }

    @Test
    public void a12_clearEntriesAfterConfirm() {
        AppDriver app = startWithEntries();
        app.click("Clear Entries");
        assertTrue(app.shows("Clear All Watchlist Entries?"));
        app.click("Clear All");
        assertTrue(rows().isEmpty());
        assertEquals("0", figure(app, "Entries"));
        assertTrue(app.shows("All watchlist entries cleared"));
        // The clickable control is the label's parent view, and it is disabled once the count
        // reaches zero.
        assertFalse(((View) app.find("Clear Entries").getParent()).isEnabled()); // nothing left to clear
    }

    @Test
    public void a13_a15_saveSnapshotThenRestoreIntoEmptyTable() throws Exception {
        AppDriver app = startWithEntries();
        List<String> before = rows();
        app.click("Documents");
        app.click("Save Snapshot");
        // The saved name carries a varying part after "watchlist-", so only the fixed pieces of
        // the message are asserted.
        assertTrue(app.shows("Saved watchlist-"));
        assertTrue(app.shows(" to Documents/Watchlist"));
        assertTrue(app.shows("Documents/Watchlist · "));
        try (Cursor c = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[] {"relative_path", "mime_type"}, null,
                null, null)) {
            // A fresh test storage holds only the file just saved, so the first row is that
            // snapshot.
            assertTrue(c.moveToFirst());
            assertEquals("Documents/Watchlist/", c.getString(0));
            assertEquals("application/json", c.getString(1));
        }
        app.click("Clear Entries");
        app.click("Clear All");
        assertTrue(rows().isEmpty());
        app.click("Restore");
        assertTrue(app.shows("Restore Backup Snapshot"));
        // The first Restore opened the dialog; this one is the dialog's confirm button.
        app.click("Restore");
        assertTrue(app.shows("Restored 2 entries from backup"));
        // Because rows() includes both timestamps, equality shows the restore brought back the
        // original timestamps, not the time of the restore.
        assertEquals(before, rows());
        assertEquals("2", figure(app, "Entries"));
    }

    @Test
    public void a14_scanFindsSnapshotsOnStorage() throws Exception {
        AppDriver app = openLabs();
        putSnapshot("watchlist-20240102-101500.json", snapshotOf("Kantara"));
        putSnapshot("notes.json", "{}");
        // Files added after the screen opened are not listed until Scan runs.
        assertTrue(app.shows("No backup snapshots found"));
        app.click("Scan");
        assertTrue(app.shows("Found 1 backup snapshot"));
        assertTrue(app.shows("watchlist-20240102-101500.json"));
        // notes.json differs from the snapshot in both name and content, so this only shows that
        // not every JSON file in the folder is listed.
        assertFalse(app.shows("notes.json"));
    }

    @Test
    public void a16_deletedSnapshotIsGoneFromScan() throws Exception {
        AppDriver app = openLabs();
        Uri uri = putSnapshot("watchlist-20240102-101500.json", snapshotOf("Kantara"));
        app.click("Scan");
        app.click("Delete");
        assertTrue(app.shows("Delete Backup Snapshot?"));
        // The first Delete is the row's button; this one confirms in the dialog.
        app.click("Delete");
        assertTrue(app.shows("Deleted backup snapshot"));
        // Querying the old uri proves the MediaStore row itself is gone, not only hidden from the
        // list.
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        app.click("Scan");
        assertTrue(app.shows("No backup snapshots found"));
    }

    @Test
    public void a15_changedSnapshotIsRefusedOnScreen() throws Exception {
        AppDriver app = openLabs();
        // The text is changed after BackupFormat built it, so the file is still valid JSON but no
        // longer matches its own check.
        putSnapshot("watchlist-20240102-101500.json", snapshotOf("Kantara").replace("Kantara", "Kantara 2"));
        app.click("Scan");
        app.click("Restore");
        app.click("Restore");
        assertTrue(app.shows("Backup integrity check failed. File may be modified or corrupted."));
        // The refused restore leaves the table empty; no entry from the file was written.
        assertTrue(rows().isEmpty());
    }

    /** What BackupImporter id 1 answers for a file with this text, as the restore body calls it. */
    private String importError(String json) throws Exception {
        File file = new File(context.getFilesDir(), "in.json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The importer runs here with no screen, and its return is read as a Result.
        Result result = (Result) new BackupImporter(Uri.fromFile(file).toString(), context, null, (byte) 1).invoke(null, null);
        return Result.exceptionOrNull(result.value).getMessage();
    }

    @Test
    public void a15_importerRefusesBadFiles() throws Exception {
        // Input that is only whitespace counts as empty, rather than as bad JSON.
        assertEquals("Backup file is empty.", importError("  \n"));
        assertEquals("Invalid JSON backup format.", importError("watchlist"));
        JSONObject good = new JSONObject(snapshotOf("Kantara"));
        // Each case parses a fresh copy, because put changes the object in place and would leak
        // into the next case. Only one field differs from a valid snapshot, so the message shows
        // which check fired. A changed schema reports its own error, not the integrity failure.
        assertEquals("Unrecognized Watchlist backup file.", importError(new JSONObject(good.toString()).put("schema", "other").toString()));
        assertEquals("Unsupported backup version (3).", importError(new JSONObject(good.toString()).put("version", 3).toString()));
        JSONObject changed = new JSONObject(good.toString());
        // exportedAt sits inside payload, so changing it from 7 to 8 is caught only by the
        // integrity check.
        changed.getJSONObject("payload").put("exportedAt", 8L);
        assertEquals("Backup integrity check failed. File may be modified or corrupted.", importError(changed.toString()));
        List<TrackedShow> many = new ArrayList<>();
        // 10001 is one past the limit of 10000. toJson builds a consistent file, so the size check
        // fires, not the integrity check.
        for (int i = 0; i < 10001; i++) {
            many.add(new TrackedShow(0L, "T" + i, MediaKind.MOVIE, "ZEE5", "2024-01-02", false, 1, 0, 5L, 6L));
        }
        assertEquals("Backup exceeds the maximum of 10000 items.", importError(BackupFormat.toJson(many, 7L)));
    }
}
