/*
 * Wraps a WatchDbHelper and the Context for all reads and writes on watchlist_items. Each update
 * stamps updated_at with the current time. Single-row updates and deletes throw
 * IllegalStateException when no row changed, so callers never get a zero count. importAll does all
 * of its work in one transaction, and databaseSize reads the file sizes from the context's
 * database path.
 */
package app.watchlist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * The repository: the database helper and the context its bodies need. Methods run on the caller's
 * thread; the view model calls them on IO.
 */
public final class DbHolder {
    public final WatchDbHelper helper;
    public final Context context;

    public DbHolder(Context context) {
        this.context = context;
        this.helper = new WatchDbHelper(context);
    }

    /**
     * One episode watched: pending_episodes goes down by one, and the entry is completed when none
     * are left. Throws when no entry with pending episodes has this id.
     */
    public int decrementPendingEpisodes(long id) {
        // SQLite evaluates every SET expression against the row as it was before the update. So an
        // entry with pending_episodes = 1 drops to 0 and gets completed = 1. The pending_episodes
        // > 0 condition keeps the count from going below zero.
        SQLiteStatement statement = helper.getWritableDatabase().compileStatement("UPDATE watchlist_items SET pending_episodes = pending_episodes - 1, "
                + "completed = CASE WHEN pending_episodes <= 1 THEN 1 ELSE completed END, updated_at = ? "
                + "WHERE id = ? AND pending_episodes > 0");
        int changed;
        try {
            statement.bindLong(1, System.currentTimeMillis());
            statement.bindLong(2, id);
            changed = statement.executeUpdateDelete();
        } finally {
            // The statement is closed even when binding or execution throws.
            statement.close();
        }
        // Zero rows covers two cases: the id is missing, and the id exists but has nothing
        // pending.
        if (changed <= 0) {
            throw new IllegalStateException("No pending episodes for entry " + id);
        }
        return changed;
    }

    /** Deletes one entry; throws when there is none with this id. */
    public int delete(long id) {
        int deleted = helper.getWritableDatabase().delete("watchlist_items", "id = ?", new String[]{String.valueOf(id)});
        if (deleted <= 0) {
            throw new IllegalStateException("No entry " + id);
        }
        return deleted;
    }

    /**
     * Marks an entry completed or pending. Completing clears its pending episodes, as saving a
     * completed entry does. Throws when there is no entry with this id.
     */
    public int setCompleted(long id, boolean completed) {
        SQLiteStatement statement = helper.getWritableDatabase().compileStatement("UPDATE watchlist_items SET completed = ?, "
                + "pending_episodes = CASE WHEN ? = 1 THEN 0 ELSE pending_episodes END, updated_at = ? WHERE id = ?");
        int changed;
        try {
            statement.bindLong(1, completed ? 1 : 0);
            statement.bindLong(2, completed ? 1 : 0);
            statement.bindLong(3, System.currentTimeMillis());
            statement.bindLong(4, id);
            changed = statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
        if (changed <= 0) {
            throw new IllegalStateException("No entry " + id);
        }
        return changed;
    }

    /**
     * Stores restored entries in one transaction and returns how many were added. With
     * replaceExisting every stored entry is removed first; otherwise an entry equal to a stored one
     * in title, kind, platform and watch date is skipped.
     */
    public int importAll(List entries, boolean replaceExisting) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int added = 0;
        // The wipe and every insert share this transaction. If insertEntry throws, endTransaction
        // runs without setTransactionSuccessful and all of it is rolled back, the delete of
        // existing entries included.
        db.beginTransaction();
        try {
            if (replaceExisting) {
                db.delete("watchlist_items", null, null);
            }
            for (Object element : entries) {
                TrackedShow show = (TrackedShow) element;
                // The check runs inside the same transaction, so it also sees entries inserted
                // earlier in this loop. A duplicate within the list itself is therefore added only
                // once and counted once.
                if (!replaceExisting && exists(db, show)) {
                    continue;
                }
                WatchDbHelper.insertEntry(db, show);
                added++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return added;
    }

    private static boolean exists(SQLiteDatabase db, TrackedShow show) {
        // An entry counts as a match only when title, media_type, ott_platform and watch_date are
        // all equal. LIMIT 1 stops at the first hit.
        Cursor cursor = db.rawQuery("SELECT 1 FROM watchlist_items WHERE title = ? AND media_type = ? AND ott_platform = ? AND watch_date = ? LIMIT 1",
                new String[]{show.title, show.kind.value, show.ottPlatform, show.watchDate});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** Bytes of the database files (main, WAL and shared memory). */
    public long databaseSize() {
        java.io.File main = context.getDatabasePath(WatchDbHelper.DATABASE_NAME);
        // File.length returns 0 for a file that does not exist, so a missing WAL or shared-memory
        // file adds nothing.
        long size = main.length();
        size += new java.io.File(main.getPath() + "-wal").length();
        size += new java.io.File(main.getPath() + "-shm").length();
        return size;
    }
}
