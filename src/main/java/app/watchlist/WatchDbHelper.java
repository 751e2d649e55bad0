/*
 * Creates and opens the SQLite store for watchlist entries, and turns entries into table rows and
 * back. Both public insert methods pass through insertRow, which writes the nine data columns and
 * leaves id to AUTOINCREMENT. fromCursor reads the ten columns back by position, so any query
 * handed to it must select them in schema order.
 */
package app.watchlist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The watchlist database: one table, watchlist_items, in WAL journal mode.
 */
public final class WatchDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "watchlist.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE = "watchlist_items";

    public WatchDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Calling this in the constructor, before any database is opened, means each connection
        // this helper opens uses write-ahead logging.
        setWriteAheadLoggingEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // completed is stored as 0 or 1. The defaults for season (1) and pending_episodes (0)
        // apply only when a row omits those columns, and insertRow always supplies both.
        db.execSQL("CREATE TABLE watchlist_items ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "title TEXT NOT NULL, "
                + "media_type TEXT NOT NULL, "
                + "ott_platform TEXT NOT NULL, "
                + "watch_date TEXT NOT NULL, "
                + "completed INTEGER NOT NULL DEFAULT 0, "
                + "season INTEGER NOT NULL DEFAULT 1, "
                + "pending_episodes INTEGER NOT NULL DEFAULT 0, "
                + "created_at INTEGER NOT NULL, "
                + "updated_at INTEGER NOT NULL)");
        // Serves listings ordered most recently updated first, with id breaking ties between rows
        // whose updated_at values are equal.
        db.execSQL("CREATE INDEX idx_watchlist_items_updated ON watchlist_items (updated_at DESC, id DESC)");
    }

    /**
     * With DATABASE_VERSION at 1 this is not called. Raising the version without adding steps here
     * leaves existing tables exactly as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    /** Inserts one entry made now (created and updated at now) and returns its row id. */
    public static long insertItem(SQLiteDatabase db, String title, MediaKind kind, String platform, String watchDate, boolean completed, int season, int pendingEpisodes, long now) {
        // A new entry gets the same value for created_at and updated_at; for example, now = 1000
        // stores 1000 in both.
        return insertRow(db, title, kind, platform, watchDate, completed, season, pendingEpisodes, now, now);
    }

    /** Inserts an entry keeping its own timestamps (a restored entry) and returns its row id. */
    public static long insertEntry(SQLiteDatabase db, TrackedShow show) {
        // Every field, including both timestamps, comes from show, so a restored entry keeps its
        // place in the updated_at ordering.
        return insertRow(db, show.title, show.kind, show.ottPlatform, show.watchDate, show.completed, show.season, show.pendingEpisodes, show.createdAt, show.updatedAt);
    }

    /**
     * insertOrThrow raises an SQLException instead of returning -1 when the row is refused, for
     * example a null title, platform or date against the NOT NULL columns.
     */
    private static long insertRow(SQLiteDatabase db, String title, MediaKind kind, String platform, String watchDate, boolean completed, int season, int pendingEpisodes, long createdAt, long updatedAt) {
        ContentValues values = new ContentValues(9);
        values.put("title", title);
        values.put("media_type", kind.value);
        values.put("ott_platform", platform);
        values.put("watch_date", watchDate);
        values.put("completed", completed ? 1 : 0);
        values.put("season", season);
        values.put("pending_episodes", pendingEpisodes);
        values.put("created_at", createdAt);
        values.put("updated_at", updatedAt);
        return db.insertOrThrow(TABLE, null, values);
    }

    /**
     * One entry from a row selected as id, title, media_type, ott_platform, watch_date, completed,
     * season, pending_episodes, created_at, updated_at.
     */
    public static TrackedShow fromCursor(Cursor cursor) {
        // Any nonzero completed value reads as true. A cursor with fewer than ten columns, or with
        // the columns in another order, yields wrong fields or throws.
        return new TrackedShow(cursor.getLong(0), cursor.getString(1), MediaKind.fromValue(cursor.getString(2)), cursor.getString(3),
                cursor.getString(4), cursor.getInt(5) != 0, cursor.getInt(6), cursor.getInt(7), cursor.getLong(8), cursor.getLong(9));
    }
}
