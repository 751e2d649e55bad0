package app.watchlist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

/**
 * One class serves four suspend bodies picked by kind: 0 clears watchlist_items, 1 empties the
 * cache directories, 2 lists the items, and any other value computes stats.
 */
public final class WatchlistTask extends SuspendLambda implements SuspendFunction {
    public final byte kind;
    public final DbHolder database;

    public WatchlistTask(DbHolder dbHolder, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.database = dbHolder;
    }

    /**
     * Deletes only the contents of file, never file itself. A null file or an unlistable directory
     * makes this a no-op.
     */
    public static void deleteRecursively(File file) {
        File[] listFiles;
        if (file == null || (listFiles = file.listFiles()) == null) {
            return;
        }
        for (File file2 : listFiles) {
            if (file2.isDirectory()) {
                FileTreeWalker fileTreeWalker = new FileTreeWalker(file2);
                FileTreeIterator fileTreeIterator = new FileTreeIterator(fileTreeWalker);
                boolean z = true;
                while (fileTreeIterator.hasNext()) {
                    File file3 = (File) fileTreeIterator.next();
                    // A file that is already gone counts as deleted.
                    z = (file3.delete() || !file3.exists()) && z;
                }
            } else {
                file2.delete();
            }
        }
    }

    @Override // app.watchlist.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unitValue = Unit.instance;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Kinds 0 and 1 always return Unit whatever the body returns. Kind 2 and the default pass
        // the body's result through.
        switch (i) {
            case 0:
                ((WatchlistTask) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((WatchlistTask) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                return ((WatchlistTask) create(coroutineScope, continuation)).invokeSuspend(unitValue);
            default:
                return ((WatchlistTask) create(coroutineScope, continuation)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        DbHolder dbHolder = this.database;
        // Each run gets a fresh instance bound to the new continuation, keeping the same kind and
        // database.
        switch (i) {
            case 0:
                return new WatchlistTask(dbHolder, continuation, (byte) 0);
            case 1:
                return new WatchlistTask(dbHolder, continuation, (byte) 1);
            case 2:
                return new WatchlistTask(dbHolder, continuation, (byte) 2);
            default:
                return new WatchlistTask(dbHolder, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue;
        Object obj2;
        int i = this.kind;
        switch (i) {
            case 0:
                Results.throwOnFailure(obj);
                unitValue = Unit.instance;
                WatchDbHelper watchDbHelper = (WatchDbHelper) this.database.helper;
                SQLiteDatabase writableDatabase = watchDbHelper.getWritableDatabase();
                // The transaction makes the delete all-or-nothing.
                writableDatabase.beginTransaction();
                try {
                    writableDatabase.delete("watchlist_items", null, null);
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
                try {
                    // This runs after the transaction has ended, so the delete is committed before
                    // TRUNCATE empties the WAL file.
                    writableDatabase.execSQL("PRAGMA wal_checkpoint(TRUNCATE)");
                } catch (Throwable unused) {
                    // a failed checkpoint does not undo the delete
                }
                return unitValue;
            case 1:
                Results.throwOnFailure(obj);
                unitValue = Unit.instance;
                // Both the cache and code-cache contents are removed. The directories themselves
                // stay.
                File cacheDir = ((Context) this.database.context).getCacheDir();
                deleteRecursively(cacheDir);
                File codeCacheDir = ((Context) this.database.context).getCodeCacheDir();
                deleteRecursively(codeCacheDir);
                return unitValue;
            case 2:
                Results.throwOnFailure(obj);
                WatchDbHelper watchDbHelper2 = (WatchDbHelper) this.database.helper;
                SQLiteDatabase readableDatabase = watchDbHelper2.getReadableDatabase();
                // Rows come newest-updated first. id DESC breaks ties so the order is stable.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT id, title, media_type, ott_platform, watch_date, completed, season, pending_episodes, created_at, updated_at FROM watchlist_items ORDER BY updated_at DESC, id DESC", null);
                ArrayList list;
                try {
                    int count = rawQuery.getCount();
                    // This guards against a negative count, because ArrayList rejects a negative
                    // capacity.
                    list = new ArrayList(count >= 0 ? count : 0);
                    while (rawQuery.moveToNext()) {
                        list.add(WatchDbHelper.fromCursor(rawQuery));
                    }
                } catch (Throwable th) {
                    // closes the cursor, keeping th as the reported error
                    CloseableUtils.closeFinally(rawQuery, th);
                    throw th;
                }
                // The cursor is closed here on success. On failure it is closed by the catch
                // block.
                rawQuery.close();
                return list;
            default:
                Results.throwOnFailure(obj);
                // COALESCE turns the sums into 0 on an empty table instead of NULL. Columns follow
                // WatchlistStats order: total, movie, web series, limited series, completed, not
                // completed. A row with any other media_type counts only in the total.
                Cursor rawQuery2 = ((WatchDbHelper) this.database.helper).getReadableDatabase().rawQuery("SELECT COUNT(*), COALESCE(SUM(CASE WHEN media_type = 'MOVIE' THEN 1 ELSE 0 END), 0), COALESCE(SUM(CASE WHEN media_type = 'WEB_SERIES' THEN 1 ELSE 0 END), 0), COALESCE(SUM(CASE WHEN media_type = 'LIMITED_SERIES' THEN 1 ELSE 0 END), 0), COALESCE(SUM(CASE WHEN completed = 1 THEN 1 ELSE 0 END), 0), COALESCE(SUM(CASE WHEN completed = 0 THEN 1 ELSE 0 END), 0) FROM watchlist_items", null);
                try {
                    if (rawQuery2.moveToFirst()) {
                        obj2 = new WatchlistStats(rawQuery2.getInt(0), rawQuery2.getInt(1), rawQuery2.getInt(2), rawQuery2.getInt(3), rawQuery2.getInt(4), rawQuery2.getInt(5));
                    } else {
                        // With no row, the stats fall back to the defaults.
                        obj2 = new WatchlistStats();
                    }
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(rawQuery2, th);
                    throw th;
                }
                rawQuery2.close();
                return obj2;
        }
    }
}
