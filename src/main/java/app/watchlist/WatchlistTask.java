/*
 * One coroutine body for four watchlist jobs, chosen by kind. Kind 0 deletes every row from
 * watchlist_items and then truncates the WAL. Kind 1 empties the cache and code cache directories.
 * Kind 2 loads all items, newest updated_at first. Any other kind counts items by type and by
 * completion. create copies the kind and database into a new instance, and invoke runs that
 * instance's invokeSuspend. For kinds 0 and 1, invoke returns Unit whatever invokeSuspend
 * produced; for the others, it returns invokeSuspend's value.
 */
package app.watchlist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class WatchlistTask extends SuspendLambda implements Function2 {
    public final byte kind;
    public final DbHolder database;

    public WatchlistTask(DbHolder database, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.database = database;
    }

    /**
     * Deletes what is inside file but not file itself. If file is null or listFiles gives null, it
     * returns without doing anything.
     */
    public static void deleteRecursively(File file) {
        File[] listFiles;
        if (file == null || (listFiles = file.listFiles()) == null) {
            return;
        }
        for (File child : listFiles) {
            if (child.isDirectory()) {
                FileTreeIterator iterator = new FileTreeIterator(new FileTreeWalker(child));
                boolean allDeleted = true;
                while (iterator.hasNext()) {
                    File descendant = (File) iterator.next();
                    // A descendant counts as handled if delete succeeds or it no longer exists.
                    // Deletion continues past failures.
                    allDeleted = (descendant.delete() || !descendant.exists()) && allDeleted;
                }
            } else {
                child.delete();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
            case 1:
                ((WatchlistTask) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((WatchlistTask) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new WatchlistTask(this.database, continuation, (byte) 0);
            case 1:
                return new WatchlistTask(this.database, continuation, (byte) 1);
            case 2:
                return new WatchlistTask(this.database, continuation, (byte) 2);
            default:
                return new WatchlistTask(this.database, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        Unit unitValue;
        Object stats;
        switch (this.kind) {
            case 0:
                // Each branch checks the resumed value before touching the database or files.
                Results.throwOnFailure(resumed);
                unitValue = Unit.INSTANCE;
                SQLiteDatabase writableDatabase = ((WatchDbHelper) this.database.helper).getWritableDatabase();
                writableDatabase.beginTransaction();
                try {
                    // A null where clause deletes every row. Because setTransactionSuccessful
                    // comes only after the delete returns, a failing delete is rolled back when
                    // endTransaction runs in finally.
                    writableDatabase.delete("watchlist_items", null, null);
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
                try {
                    // The checkpoint runs after the transaction has ended, so it sees the
                    // committed delete.
                    writableDatabase.execSQL("PRAGMA wal_checkpoint(TRUNCATE)");
                } catch (Throwable unused) {
                    // a failed checkpoint does not undo the delete
                }
                return unitValue;
            case 1:
                Results.throwOnFailure(resumed);
                unitValue = Unit.INSTANCE;
                File cacheDir = ((Context) this.database.context).getCacheDir();
                deleteRecursively(cacheDir);
                File codeCacheDir = ((Context) this.database.context).getCodeCacheDir();
                deleteRecursively(codeCacheDir);
                return unitValue;
            case 2:
                Results.throwOnFailure(resumed);
                SQLiteDatabase readableDatabase = ((WatchDbHelper) this.database.helper).getReadableDatabase();
                // Ties on updated_at are broken by id descending, so the order is stable. This
                // column list is exactly what fromCursor receives for each row.
                Cursor cursor = readableDatabase.rawQuery("SELECT id, title, media_type, ott_platform, watch_date, completed, season, pending_episodes, created_at, updated_at FROM watchlist_items ORDER BY updated_at DESC, id DESC", null);
                ArrayList list;
                try {
                    int count = cursor.getCount();
                    // A negative count is clamped to 0, because ArrayList rejects a negative
                    // capacity.
                    list = new ArrayList(count >= 0 ? count : 0);
                    while (cursor.moveToNext()) {
                        list.add(WatchDbHelper.fromCursor(cursor));
                    }
                } catch (Throwable e) {
                    // closes the cursor, keeping e as the reported error
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                // This is the success path's close; the catch above closes the cursor on failure.
                cursor.close();
                return list;
            default:
                Results.throwOnFailure(resumed);
                // Returns one row of six counts: total, MOVIE, WEB_SERIES, LIMITED_SERIES,
                // completed, and not completed. On an empty table SUM gives NULL, so COALESCE
                // turns each sum into 0. For example, three rows with two MOVIE items and one
                // completed item give 3, 2, 0, 0, 1, 2.
                Cursor statsCursor = ((WatchDbHelper) this.database.helper).getReadableDatabase().rawQuery("SELECT COUNT(*), COALESCE(SUM(CASE WHEN media_type = 'MOVIE' THEN 1 ELSE 0 END), 0), COALESCE(SUM(CASE WHEN media_type = 'WEB_SERIES' THEN 1 ELSE 0 END), 0), COALESCE(SUM(CASE WHEN media_type = 'LIMITED_SERIES' THEN 1 ELSE 0 END), 0), COALESCE(SUM(CASE WHEN completed = 1 THEN 1 ELSE 0 END), 0), COALESCE(SUM(CASE WHEN completed = 0 THEN 1 ELSE 0 END), 0) FROM watchlist_items", null);
                try {
                    if (statsCursor.moveToFirst()) {
                        stats = new WatchlistStats(statsCursor.getInt(0), statsCursor.getInt(1), statsCursor.getInt(2), statsCursor.getInt(3), statsCursor.getInt(4), statsCursor.getInt(5));
                    } else {
                        // If no row comes back, the result falls back to a default WatchlistStats.
                        stats = new WatchlistStats();
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(statsCursor, e);
                    throw e;
                }
                statsCursor.close();
                return stats;
        }
    }
}
