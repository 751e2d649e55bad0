// Stand-in for the device's media provider (authority "media"): rows in SQLite, files in a folder; the host registers it.
package app.watchlist;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;

public final class MediaStoreProvider extends ContentProvider {
    public SQLiteDatabase db;
    public File folder;

    @Override public boolean onCreate() {
        // Outside the app's files and cache, whose sizes the settings screen shows.
        folder = getContext().getDir("media_provider", 0);
        db = SQLiteDatabase.openOrCreateDatabase(new File(folder, "media.db"), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS files (_id INTEGER PRIMARY KEY AUTOINCREMENT, collection TEXT, _display_name TEXT, mime_type TEXT, relative_path TEXT, is_pending INTEGER DEFAULT 0, _size INTEGER DEFAULT 0, date_modified INTEGER)");
        return true;
    }

    // content://media/<volume>/<collection>[/<id>]: "downloads" holds what was put there, "file" shows every row.
    private static String collection(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    private File fileOf(long id) {
        // Files are named by row id in one flat folder, unlike the platform media provider, which
        // places them under relative_path with their display name.
        return new File(folder, String.valueOf(id));
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("collection", collection(uri));
        row.put("date_modified", System.currentTimeMillis() / 1000);
        long id = db.insert("files", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        if (!exists(id)) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(fileOf(id), ParcelFileDescriptor.parseMode(mode));
    }

    private boolean exists(long id) {
        try (Cursor c = db.rawQuery("SELECT _id FROM files WHERE _id = ?", new String[]{String.valueOf(id)})) {
            return c.moveToFirst();
        }
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        ContentValues row = new ContentValues(values);
        row.put("_size", fileOf(id).length());
        row.put("date_modified", System.currentTimeMillis() / 1000);
        return db.update("files", row, "_id = ?", new String[]{String.valueOf(id)});
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String where = "is_pending = 0";
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        if (!"file".equals(collection(uri))) {
            where += " AND collection = ?";
            args.add(collection(uri));
        }
        if (uri.getPathSegments().size() > 2) {
            where += " AND _id = ?";
            args.add(String.valueOf(ContentUris.parseId(uri)));
        }
        if (selection != null) {
            where += " AND (" + selection + ")";
            if (selectionArgs != null) {
                args.addAll(java.util.Arrays.asList(selectionArgs));
            }
        }
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        fileOf(id).delete();
        return db.delete("files", "_id = ?", new String[]{String.valueOf(id)});
    }

    @Override public String getType(Uri uri) {
        // Always answers application/json in this stub, unlike the platform media provider, which
        // reports the row's own MIME type.
        return "application/json";
    }
}
