/*
 * Coroutine body with three behaviors chosen by kind. Kind 0 collects watchlist JSON files from
 * the Downloads and Documents folders, through MediaStore on API 29 and above or by scanning
 * app-specific folders below that, then removes duplicates and sorts them. Kind 1 clears a
 * JobSlot's job, launches a replacement that is handed the old one, and stores it unless another
 * job got there first. Any other kind validates a TrackedShow and updates or inserts its SQLite
 * row, returning the row id or null. create builds a fresh instance per call, and invoke runs it
 * at once.
 */
package app.watchlist;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class WatchlistSync extends SuspendLambda implements Function2 {
    /**
     * Picks the branch in both invokeSuspend and create. 0 lists files, 1 swaps the slot's job,
     * and any other value saves a show.
     */
    public final byte kind;
    public final Object argument;
    /**
     * Not final because create sets it to the coroutine scope after construction for kinds 0 and
     * 1. For the save branch it holds the DbHolder given to the first constructor.
     */
    public Object receiver;

    /**
     * Builds the save branch (kind 2) with the repository kept in receiver.
     */
    public WatchlistSync(DbHolder repo, TrackedShow it, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = repo;
        this.argument = it;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Results.throwOnFailure(resumed);
                ArrayList items = new ArrayList();
                Context context = (Context) this.argument;
                // From API 29, MediaStore queries replace direct file access to shared storage.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentResolver contentResolver = context.getContentResolver();
                    String[] projection = {"_id", "_display_name", "_size", "date_modified", "relative_path"};
                    Uri contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    queryMediaStore(contentResolver, projection, items, contentUri, MediaFolder.DOWNLOADS);
                    // Documents are found through the general Files collection, filtered by
                    // relative path in queryMediaStore.
                    queryMediaStore(contentResolver, projection, items, MediaStore.Files.getContentUri("external"), MediaFolder.DOCUMENTS);
                } else {
                    // Below API 29, only the app-specific external folders are scanned, and each
                    // may be null.
                    scanLegacyDir(items, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), MediaFolder.DOWNLOADS);
                    scanLegacyDir(items, context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), MediaFolder.DOCUMENTS);
                }
                // Keep only the first entry for each uri
                HashSet seenUris = new HashSet();
                ArrayList uniqueItems = new ArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // HashSet.add returns false for a uri already seen, so the first occurrence
                    // wins and Downloads entries beat later Documents entries.
                    if (seenUris.add(((WatchItem) next).uri)) {
                        uniqueItems.add(next);
                    }
                }
                // Returns a new sorted list; the order comes entirely from the comparator.
                return CollectionsKt.sortedWith(uniqueItems, new WatchItemComparator((byte) 7));
            case 1:
                Results.throwOnFailure(resumed);
                CoroutineScope launchScope = (CoroutineScope) this.receiver;
                JobSlot jobSlot = (JobSlot) this.argument;
                // Takes the current job and leaves the slot empty, so the new job receives the old
                // one.
                WorkJob previousJob = (WorkJob) jobSlot.activeJob.getAndSet(null);
                AtomicReference atomicReference = jobSlot.activeJob;
                WorkJob job = CoroutineBuilders.launch(launchScope, null, new WatchJobBlock(previousJob, jobSlot, null, (byte) 1), 3);
                boolean stored = false;
                while (true) {
                    // If the slot is still empty, the new job is stored and the result is true. If
                    // another caller filled it first, the result is false and the new job is not
                    // kept in the slot.
                    if (atomicReference.compareAndSet(null, job)) {
                        stored = true;
                    } else if (atomicReference.get() == null) {
                        // The slot emptied again between the failed swap and this read, so the
                        // swap is retried.
                        continue;
                    }
                    return Boolean.valueOf(stored);
                }
            default:
                Results.throwOnFailure(resumed);
                WatchDbHelper watchDbHelper = (WatchDbHelper) ((DbHolder) this.receiver).helper;
                TrackedShow trackedShow = (TrackedShow) this.argument;
                // One timestamp serves as updated_at for both the update and the fallback insert.
                long now = System.currentTimeMillis();
                boolean completed = trackedShow.completed;
                long id = trackedShow.id;
                MediaKind mediaKind = trackedShow.kind;
                SQLiteDatabase writableDatabase = watchDbHelper.getWritableDatabase();
                // Fields are cut to 120, 48 and 16 characters. The row is written only when title
                // and platform are non-empty and the date passes DateValidator.
                String title = TextSanitizer.sanitize(trackedShow.title, 120);
                String platform = TextSanitizer.sanitize(trackedShow.ottPlatform, 48);
                String watchDate = TextSanitizer.sanitize(trackedShow.watchDate, 16);
                Long rowId = null;
                if (title.length() > 0 && platform.length() > 0 && DateValidator.isValid(watchDate)) {
                    // Season is clamped only for kinds with episodes: 0 becomes 1, 150 becomes 99,
                    // and other kinds always store 1.
                    int season = mediaKind.hasEpisodes() ? RangesKt.coerceIn(trackedShow.season, 1, 99) : 1;
                    int pendingEpisodes = 0;
                    // Pending episodes count only for unfinished episodic shows, clamped to
                    // 0..9999; otherwise 0 is stored.
                    if (mediaKind.hasEpisodes() && !completed) {
                        pendingEpisodes = RangesKt.coerceIn(trackedShow.pendingEpisodes, 0, 9999);
                    }
                    // A positive id means an existing row to update, and zero or a negative id
                    // always inserts.
                    if (id > 0) {
                        ContentValues contentValues = new ContentValues(8);
                        contentValues.put("title", title);
                        contentValues.put("media_type", mediaKind.value);
                        contentValues.put("ott_platform", platform);
                        contentValues.put("watch_date", watchDate);
                        contentValues.put("completed", Integer.valueOf(completed ? 1 : 0));
                        contentValues.put("season", Integer.valueOf(season));
                        contentValues.put("pending_episodes", Integer.valueOf(pendingEpisodes));
                        contentValues.put("updated_at", Long.valueOf(now));
                        // Fall back to an insert when no existing row was updated
                        if (writableDatabase.update("watchlist_items", contentValues, "id = ?", new String[]{String.valueOf(id)}) <= 0) {
                            id = WatchDbHelper.insertItem(writableDatabase, title, mediaKind, platform, watchDate, trackedShow.completed, season, pendingEpisodes, now);
                        }
                        // Holds the original id when the update hit a row, or the new insert's id
                        // otherwise.
                        rowId = new Long(id);
                    } else {
                        rowId = new Long(WatchDbHelper.insertItem(writableDatabase, title, mediaKind, platform, watchDate, trackedShow.completed, season, pendingEpisodes, now));
                    }
                } else {
                    // An invalid entry is reported and rowId stays null, so callers get null
                    // instead of an id.
                    Logger.report("Invalid watchlist entry");
                }
                return rowId;
        }
    }

    /**
     * Used for kinds 0 and 1. Receiver stays null until create fills in the scope.
     */
    public WatchlistSync(Object argument, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new instance through create and runs it straight away with Unit as
        // the resume value.
        return ((WatchlistSync) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Copies the Context and keeps the scope as receiver, leaving this instance
                // unchanged.
                WatchlistSync listTask = new WatchlistSync((Context) this.argument, continuation, (byte) 0);
                listTask.receiver = scope;
                return listTask;
            case 1:
                WatchlistSync swapTask = new WatchlistSync((JobSlot) this.argument, continuation, (byte) 1);
                swapTask.receiver = scope;
                return swapTask;
            default:
                // The save branch carries its repository forward instead of the scope.
                return new WatchlistSync((DbHolder) this.receiver, (TrackedShow) this.argument, continuation);
        }
    }

    public static final void queryMediaStore(ContentResolver contentResolver, String[] projection, ArrayList items, Uri uri, MediaFolder mediaFolder) {
        Cursor cursor;
        // The name pattern uses % as a LIKE wildcard, and appending % to the folder path also
        // matches files in its subfolders.
        String[] selectionArgs = {"watchlist-%.json", mediaFolder.relativePath.concat("%")};
        // Any throwable from querying or reading, including one rethrown below, is dropped here. A
        // failing source just adds fewer items, with no error.
        try {
            // Newest rows come first, so for duplicate uris the first one kept is the most
            // recently modified.
            cursor = contentResolver.query(uri, projection, "_display_name LIKE ? AND relative_path LIKE ?", selectionArgs, "date_modified DESC");
            if (cursor == null) {
                return;
            }
            try {
                int idColumn = cursor.getColumnIndexOrThrow("_id");
                int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                int modifiedColumn = cursor.getColumnIndexOrThrow("date_modified");
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(idColumn);
                    String displayName = cursor.getString(nameColumn);
                    // Rows with no display name are skipped.
                    if (displayName != null) {
                        long size = cursor.getLong(sizeColumn);
                        // A negative size is stored as 0.
                        if (size < 0) {
                            size = 0;
                        }
                        // MediaStore gives date_modified in seconds, so 90 becomes 90000
                        // milliseconds.
                        long modifiedMillis = cursor.getLong(modifiedColumn) * 1000;
                        // Each item's uri is the collection uri with the row id appended, which is
                        // what deduplication compares.
                        String itemUri = ContentUris.withAppendedId(uri, rowId).toString();
                        String folderLabel = mediaFolder.displayName;
                        Locale locale = Locale.US;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", locale);
                        // Display times are always formatted in the Asia/Kolkata zone, whatever
                        // the device zone is.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                        items.add(new WatchItem(itemUri, displayName, folderLabel, size, simpleDateFormat.format(new Date(modifiedMillis)), modifiedMillis));
                    }
                }
            } catch (Throwable e) {
                // Closes the cursor and keeps the original error before rethrowing it to the outer
                // handler.
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            // On the normal path the cursor is closed here after all rows are read.
            cursor.close();
        } catch (Throwable unused) {
        }
    }

    public static final void scanLegacyDir(ArrayList items, File file, MediaFolder mediaFolder) {
        // A null folder adds nothing.
        if (file == null) {
            return;
        }
        File watchlistDir = new File(file, "Watchlist");
        // Only the Watchlist subfolder is read; if it is missing or is not a directory, nothing is
        // added.
        if (!watchlistDir.exists() || !watchlistDir.isDirectory()) {
            return;
        }
        File[] files = watchlistDir.listFiles();
        // listFiles returns null on an I/O error, which is treated as an empty folder.
        if (files == null) {
            files = new File[0];
        }
        for (File candidate : files) {
            // The prefix check is case-sensitive. Any name that passes is at least 10 characters
            // long, so the suffix offset below cannot be negative.
            if (candidate.isFile() && candidate.getName().startsWith("watchlist-")) {
                String fileName = candidate.getName();
                // The .json suffix matches in any case, so "watchlist-a.JSON" passes but
                // "Watchlist-a.json" has already failed.
                if (fileName.regionMatches(true, fileName.length() - 5, ".json", 0, 5)) {
                    long lastModified = candidate.lastModified();
                    String itemUri = Uri.fromFile(candidate).toString();
                    String name = candidate.getName();
                    String folderLabel = mediaFolder.displayName;
                    long length = candidate.length();
                    Locale locale = Locale.US;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", locale);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                    items.add(new WatchItem(itemUri, name, folderLabel, length, simpleDateFormat.format(new Date(lastModified)), lastModified));
                }
            }
        }
    }
}
