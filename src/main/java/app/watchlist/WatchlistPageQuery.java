/*
 * Loads one page of watchlist rows from SQLite as a coroutine body: create copies the captured
 * database, filter, search, size and index into a new instance, and invokeSuspend runs two queries
 * on the readable database. The filter adds at most one condition on media_type or completed, and
 * the cleaned search adds a case-insensitive LIKE on title and ott_platform. The combined WHERE
 * clause feeds a COUNT(*) first and then the page query, and both results are returned together as
 * a WatchlistPage.
 */
package app.watchlist;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class WatchlistPageQuery extends SuspendLambda implements Function2 {

    public final DbHolder database;

    public final WatchlistFilter filter;

    public final String search;

    public final int pageIndex;

    public final int pageSize;

    /**
     * Arguments take pageSize before pageIndex, unlike the field order, and create passes them in
     * that same order.
     */
    public WatchlistPageQuery(DbHolder database, WatchlistFilter filter, String search, int pageSize, int pageIndex, Continuation completion) {
        super(2, completion);
        this.database = database;
        this.filter = filter;
        this.search = search;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WatchlistPageQuery) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WatchlistPageQuery(this.database, this.filter, this.search, this.pageSize, this.pageIndex, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        SQLiteDatabase db = ((WatchDbHelper) this.database.helper).getReadableDatabase();
        ArrayList whereClauses = new ArrayList(2);
        ArrayList whereArgs = new ArrayList(3);
        // The filter ordinal picks the condition: 0 adds none, 1 to 3 match one media_type passed
        // as a bound argument, and 4 and 5 put completed = 1 or 0 directly in the SQL.
        switch (this.filter.ordinal()) {
            case 0:
                break;
            case 1:
                whereClauses.add("media_type = ?");
                whereArgs.add("MOVIE");
                break;
            case 2:
                whereClauses.add("media_type = ?");
                whereArgs.add("WEB_SERIES");
                break;
            case 3:
                whereClauses.add("media_type = ?");
                whereArgs.add("LIMITED_SERIES");
                break;
            case 4:
                whereClauses.add("completed = 1");
                break;
            case 5:
                whereClauses.add("completed = 0");
                break;
            default:
                SpacingAlignment.failUnmatched();
                return null;
        }
        // The search is clipped to 80 characters, % is dropped and _ becomes a space so that
        // neither acts as a LIKE wildcard; for example Top_Gun% turns into Top Gun, which is then
        // trimmed and lowercased in Locale.US.
        String trimmedSearch = TextSanitizer.clip(this.search, 80);
        String withoutPercent = StringEdits.replaceAll(trimmedSearch, "%", "");
        String withoutUnderscore = StringEdits.replaceAll(withoutPercent, "_", " ");
        String normalized = StringsKt.trim(TextSanitizer.spaces.replace(withoutUnderscore, " "))
                .toString()
                .toLowerCase(Locale.US);
        // An empty cleaned search adds no condition; otherwise the same pattern is bound twice,
        // once for each column.
        if (normalized.length() > 0) {
            String like = "%" + normalized + "%";
            whereClauses.add("(LOWER(title) LIKE ? OR LOWER(ott_platform) LIKE ?)");
            whereArgs.add(like);
            whereArgs.add(like);
        }

        // With no conditions the clause is empty and both queries cover every row; when there are
        // several, they are joined with AND, so the filter and the search must both match.
        String whereClause = whereClauses.isEmpty() ? "" : "WHERE " +
                ListUtils.join(whereClauses, " AND ", null, null, null, 62);
        int total = 0;
        Cursor countCursor = db.rawQuery("SELECT COUNT(*) FROM watchlist_items " + whereClause,
                (String[]) whereArgs.toArray(new String[0]));
        try {
            // An empty result leaves total at 0; on any failure the cursor is closed before the
            // exception is rethrown.
            if (countCursor.moveToFirst()) {
                total = countCursor.getInt(0);
            }
        } catch (Throwable t) {
            CloseableKt.closeFinally(countCursor, t);
            throw t;
        }
        countCursor.close();

        // Clamp the page size and keep the requested page within the available pages.
        int limit = RangesKt.coerceIn(this.pageSize, 5, 50);
        // For example, total 23 with pageSize 10 gives maxPage (23 + 9) / 10 - 1 = 2, so a
        // pageIndex of 7 becomes page 2 with offset 20 and 3 rows; total 0 gives -1, raised to 0.
        int maxPage = (total + limit - 1) / limit - 1;
        maxPage = maxPage < 0 ? 0 : maxPage;
        int offset = RangesKt.coerceIn(this.pageIndex, 0, maxPage) * limit;
        // Args are the WHERE values followed by limit and then offset, matching the two trailing
        // placeholders; with a search and no filter they are like, like, limit, offset.
        String[] args = new String[whereArgs.size() + 2];
        for (int i = 0; i < args.length; i++) {
            args[i] = i == whereArgs.size() ? String.valueOf(limit)
                    : i == whereArgs.size() + 1 ? String.valueOf(offset)
                    : (String) whereArgs.get(i);
        }

        ArrayList items = new ArrayList(limit);
        // Rows sort by updated_at descending, and id descending breaks ties between rows with the
        // same updated_at.
        Cursor c = db.rawQuery("SELECT id, title, media_type, ott_platform, watch_date, completed, season, pending_episodes, created_at, updated_at FROM watchlist_items "
                + whereClause + " ORDER BY updated_at DESC, id DESC LIMIT ? OFFSET ?", args);
        try {
            while (c.moveToNext()) {
                items.add(WatchDbHelper.fromCursor(c));
            }
        } catch (Throwable t) {
            CloseableKt.closeFinally(c, t);
            throw t;
        }
        c.close();
        // total is the full match count from the first query, not the number of rows on this page.
        return new WatchlistPage(items, total);
    }
}
