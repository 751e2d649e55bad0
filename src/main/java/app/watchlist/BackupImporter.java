/*
 * Runs as a restartable coroutine body: create copies the captured source, target and id into a
 * new instance and stores the scope, and invoke runs that copy's invokeSuspend at once with Unit
 * as the resumed value. The import branch takes a URI string through several stages. It opens the
 * URI, reads at most 5 MB, decodes it as UTF-8 and checks schema, version, payload and checksum
 * format. It then checks the item count and a SHA-256 digest of the payload before turning each
 * item into a sanitized, clamped TrackedShow. Every import problem comes back as a Failure inside
 * a Result, while the delete branch turns every problem into false.
 */
package app.watchlist;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * id picks the job. 0 deletes the file a URI string names and returns whether it was removed. 1
 * reads and validates a backup into entries inside a Result. 2 launches two ItemsJob coroutines.
 * The types of the two captured fields depend on the id.
 */
public final class BackupImporter extends SuspendLambda implements Function2 {
    /**
     * Chooses the branch in both create and invokeSuspend: 0 and 1 have their own cases, and every
     * other value takes the launch branch.
     */
    public final byte id;
    /**
     * A Context for ids 0 and 1 and a ProgressSink for the launch branch; create casts it
     * accordingly, so a mismatched type fails there with ClassCastException.
     */
    public final Object target;
    /**
     * The URI string for ids 0 and 1 and the WatchlistItems for the launch branch.
     */
    public final Object source;
    /**
     * Set by create on the new instance, never by the constructor; only the launch branch reads
     * it.
     */
    public Object scope;

    public BackupImporter(Object source, Object target, Continuation continuation, byte id) {
        super(2, continuation);
        this.id = id;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.id) {
            case 0:
                BackupImporter deleteTask = new BackupImporter((String) this.source, (Context) this.target, continuation, (byte) 0);
                deleteTask.scope = scope;
                return deleteTask;
            case 1:
                BackupImporter readTask = new BackupImporter((String) this.source, (Context) this.target, continuation, (byte) 1);
                readTask.scope = scope;
                return readTask;
            default:
                BackupImporter launchTask = new BackupImporter((WatchlistItems) this.source, (ProgressSink) this.target, continuation, (byte) 2);
                launchTask.scope = scope;
                return launchTask;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackupImporter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        try {
            switch (this.id) {
                case 0: {
                    Results.throwOnFailure(resumed);
                    final String uriString = (String) this.source;
                    final Context context = (Context) this.target;
                    Object deleted;
                    try {
                        Uri uri = Uri.parse(uriString);
                        // Starts at false so that a missing file, a null path, a failed delete or
                        // zero removed rows all report false.
                        deleted = false;
                        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                            String path = uri.getPath();
                            if (path != null) {
                                File file = new File(path);
                                if (file.exists() && file.delete()) {
                                    deleted = true;
                                }
                            }
                        } else if (context.getContentResolver().delete(uri, null, null) > 0) {
                            deleted = true;
                        }
                    } catch (Throwable e) {
                        deleted = new Failure(e);
                    }
                    if (deleted instanceof Failure) {
                        deleted = false;
                    }
                    return deleted;
                }
                case 1: {
                    Results.throwOnFailure(resumed);
                    final String uriString = (String) this.source;
                    Object parsedUri;
                    try {
                        parsedUri = Uri.parse(uriString);
                    } catch (Throwable e) {
                        parsedUri = new Failure(e);
                    }
                    // A URI that cannot be parsed becomes null and produces the "Invalid backup
                    // file reference." failure instead of an exception.
                    if (parsedUri instanceof Failure) {
                        parsedUri = null;
                    }
                    Uri uri = (Uri) parsedUri;
                    Result result;
                    if (uri == null) {
                        result = new Result(new Failure(new IllegalArgumentException("Invalid backup file reference.")));
                    } else {
                        final Context context = (Context) this.target;
                        Object contents;
                        read:
                        {
                            InputStream inputStream;
                            try {
                                if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                                    String path = uri.getPath();
                                    if (path == null) {
                                        // A file URI without a path opens an empty path, which
                                        // makes FileInputStream throw, and that error is captured
                                        // as a Failure.
                                        path = "";
                                    }
                                    inputStream = new FileInputStream(new File(path));
                                } else {
                                    inputStream = context.getContentResolver().openInputStream(uri);
                                }
                                // openInputStream can return null, so that case becomes an
                                // IOException and ends up as a Failure like any other open error.
                                if (inputStream == null) {
                                    throw new IOException("Unable to read backup file.");
                                }
                            } catch (Throwable e) {
                                contents = new Failure(e);
                                // Leaving the block here skips both reading and closing, because
                                // no stream was opened.
                                break read;
                            }
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // Reads in 8192-byte chunks and adds each chunk to a running total
                                // before writing it. A file of 5242881 bytes therefore fails on
                                // the chunk that passes 5242880 (5 × 1024 × 1024), and nothing
                                // past the limit is copied.
                                byte[] buffer = new byte[8192];
                                int read = inputStream.read(buffer);
                                int total = 0;
                                // A read of -1 at end of stream ends the loop, and so would a read
                                // of 0.
                                while (read > 0) {
                                    total += read;
                                    if (total > 5242880) {
                                        throw new IOException("Backup file exceeds the 5 MB safety limit.");
                                    }
                                    byteArrayOutputStream.write(buffer, 0, read);
                                    read = inputStream.read(buffer);
                                }
                                contents = byteArrayOutputStream.toByteArray();
                            } catch (Throwable readError) {
                                try {
                                    throw readError;
                                } catch (Throwable thrown) {
                                    try {
                                        // On a read error the stream is closed with the original
                                        // error attached, and the error becomes the Failure. The
                                        // break skips the second close below.
                                        CloseableKt.closeFinally(inputStream, readError);
                                        throw thrown;
                                    } catch (Throwable e) {
                                        contents = new Failure(e);
                                        break read;
                                    }
                                }
                            }
                            try {
                                // On the normal path, a failing close replaces the bytes read with
                                // a Failure, so the import is rejected even though reading
                                // finished.
                                inputStream.close();
                            } catch (Throwable e) {
                                contents = new Failure(e);
                            }
                        }
                        // A read Failure yields its throwable here and becomes the returned Result
                        // unchanged.
                        Throwable readFailure = Result.exceptionOrNull(contents);
                        if (readFailure == null) {
                            byte[] bytes = (byte[]) contents;
                            Charset charset = StandardCharsets.UTF_8;
                            // Malformed UTF-8 does not throw; the String constructor replaces bad
                            // sequences with replacement characters.
                            String json = new String(bytes, charset);
                            Object parsed;
                            parse:
                            {
                                // Empty or whitespace-only text is rejected before any JSON
                                // parsing.
                                if (StringsKt.isBlank(json)) {
                                    parsed = new Failure(new IllegalArgumentException("Backup file is empty."));
                                } else if (json.getBytes(charset).length > 5242880) {
                                    parsed = new Failure(new IllegalArgumentException("Backup file exceeds the 5 MB safety limit."));
                                } else {
                                    Object jsonValue;
                                    try {
                                        jsonValue = new JSONObject(json);
                                    } catch (Throwable e) {
                                        jsonValue = new Failure(e);
                                    }
                                    // Text that is not a JSON object, such as a top-level array,
                                    // fails construction and is reported as invalid JSON.
                                    JSONObject root = jsonValue instanceof Failure ? null : (JSONObject) jsonValue;
                                    if (root == null) {
                                        parsed = new Failure(new IllegalArgumentException("Invalid JSON backup format."));
                                    } else if (!Intrinsics.areEqual(root.optString("schema", ""), "com.example.watchlist.backup")) {
                                        parsed = new Failure(new IllegalArgumentException("Unrecognized Watchlist backup file."));
                                    } else {
                                        // A missing version reads as -1; only the single value
                                        // BackupFormat.VERSION is accepted, with no range of
                                        // versions.
                                        int version = root.optInt("version", -1);
                                        if (version != BackupFormat.VERSION) {
                                            parsed = new Failure(new IllegalArgumentException(StringUtil.concat("Unsupported backup version (", version, ").")));
                                        } else {
                                            JSONObject payload = root.optJSONObject("payload");
                                            if (payload == null) {
                                                parsed = new Failure(new IllegalArgumentException("Backup payload is missing or corrupted."));
                                            } else {
                                                // Trimming and lowercasing with Locale.US lets
                                                // surrounding whitespace and uppercase hex digits in
                                                // the file pass the format check.
                                                String checksum = StringsKt.trim(root.optString("checksum", "")).toString().toLowerCase(Locale.US);
                                                checksumCheck:
                                                {
                                                    // The checksum must be 64 lowercase hex characters.
                                                    if (checksum.length() == 64) {
                                                        for (int index = 0; index < checksum.length(); index++) {
                                                            char c = checksum.charAt(index);
                                                            // ':' follows '9' and 'g' follows 'f', so any
                                                            // character outside 0-9 and a-f leaves checksumCheck
                                                            // and reaches the "missing or invalid" failure
                                                            // below.
                                                            if (('0' > c || c >= ':') && ('a' > c || c >= 'g')) {
                                                                break checksumCheck;
                                                            }
                                                        }
                                                        // The items list and its count are checked before
                                                        // hashing, so a backup with more than 10000 entries
                                                        // is refused even if its checksum is correct.
                                                        JSONArray items = payload.optJSONArray("items");
                                                        if (items == null) {
                                                            parsed = new Failure(new IllegalArgumentException("Backup items list is missing."));
                                                            break parse;
                                                        }
                                                        if (items.length() > 10000) {
                                                            parsed = new Failure(new IllegalArgumentException("Backup exceeds the maximum of 10000 items."));
                                                            break parse;
                                                        }
                                                        // The digest covers the payload as org.json writes
                                                        // it back out, not the raw bytes from the file, so
                                                        // the stored checksum only matches if it was
                                                        // computed over that same serialization.
                                                        String payloadText = payload.toString();
                                                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(payloadText.getBytes(StandardCharsets.UTF_8));
                                                        // The 32 digest bytes give a capacity of 64
                                                        // characters; masking with 0xff stops negative bytes
                                                        // from sign-extending, so byte -1 prints as "ff".
                                                        StringBuilder builder = new StringBuilder(digest.length << 1);
                                                        for (byte b : digest) {
                                                            builder.append(String.format(Locale.US, "%02x", b & 0xff));
                                                        }
                                                        String actual = builder.toString();
                                                        Charset ascii = StandardCharsets.US_ASCII;
                                                        // MessageDigest.isEqual compares the full arrays
                                                        // without stopping at the first differing byte.
                                                        if (!MessageDigest.isEqual(checksum.getBytes(ascii), actual.getBytes(ascii))) {
                                                            parsed = new Failure(new IllegalArgumentException("Backup integrity check failed. File may be modified or corrupted."));
                                                            break parse;
                                                        }
                                                        // Assigned before the loop, so the result is this
                                                        // list even when every item is skipped and it ends
                                                        // up empty.
                                                        ArrayList list = new ArrayList<>(items.length());
                                                        parsed = list;
                                                        long now = System.currentTimeMillis();
                                                        int count = items.length();
                                                        for (int index = 0; index < count; index++) {
                                                            // Entries that are not JSON objects are skipped
                                                            // without failing the whole import.
                                                            JSONObject item = items.optJSONObject(index);
                                                            if (item != null) {
                                                                // Title, platform and date are cut to 120, 48 and 16
                                                                // characters. An item is dropped if its title or
                                                                // platform is empty after sanitizing or its date
                                                                // fails DateValidator.
                                                                String title = TextSanitizer.sanitize(item.optString("title", ""), 120);
                                                                String platform = TextSanitizer.sanitize(item.optString("ottPlatform", ""), 48);
                                                                String watchDate = TextSanitizer.sanitize(item.optString("watchDate", ""), 16);
                                                                if (title.length() != 0 && platform.length() != 0 && DateValidator.isValid(watchDate)) {
                                                                    String mediaTypeName = item.optString("mediaType", "MOVIE");
                                                                    Iterator iterator = MediaKind.entries.iterator();
                                                                    Object match;
                                                                    // Takes the first MediaKind whose label matches the
                                                                    // stored name ignoring case; a missing name is
                                                                    // looked up as "MOVIE".
                                                                    do {
                                                                        if (!iterator.hasNext()) {
                                                                            match = null;
                                                                            break;
                                                                        }
                                                                        match = iterator.next();
                                                                    } while (!((MediaKind) match).label.equalsIgnoreCase(mediaTypeName));
                                                                    MediaKind mediaType = (MediaKind) match;
                                                                    if (mediaType == null) {
                                                                        // An unknown media type falls back to MOVIE instead
                                                                        // of dropping the item.
                                                                        mediaType = MediaKind.MOVIE;
                                                                    }
                                                                    boolean completed = item.optBoolean("completed", false);
                                                                    // Only kinds with episodes keep a season, clamped to
                                                                    // 1..99: 150 becomes 99 and 0 becomes 1. Other kinds
                                                                    // always get season 1.
                                                                    int season = mediaType.hasEpisodes() ? RangesKt.coerceIn(item.optInt("season", 1), 1, 99) : 1;
                                                                    // Pending episodes are clamped to 0..9999 and forced
                                                                    // to 0 for completed items or kinds without
                                                                    // episodes.
                                                                    int pendingEpisodes = mediaType.hasEpisodes() && !completed ? RangesKt.coerceIn(item.optInt("pendingEpisodes", 0), 0, 9999) : 0;
                                                                    long optCreatedAt = item.optLong("createdAt", now);
                                                                    // Timestamps may be at most one day (86400000 ms)
                                                                    // ahead of import time. A missing createdAt becomes
                                                                    // now, a missing updatedAt copies the clamped
                                                                    // createdAt, and negative values become 0.
                                                                    long latest = now + 86400000L;
                                                                    long createdAt = RangesKt.coerceIn(optCreatedAt, 0L, latest);
                                                                    long updatedAt = RangesKt.coerceIn(item.optLong("updatedAt", createdAt), 0L, latest);
                                                                    list.add(new TrackedShow(0L, title, mediaType, platform, watchDate, completed, season, pendingEpisodes, createdAt, updatedAt));
                                                                }
                                                            }
                                                        }
                                                        // Success exits with the list as the parsed value;
                                                        // falling out of checksumCheck instead leads to the
                                                        // checksum failure.
                                                        break parse;
                                                    }
                                                }
                                                // Reached only by a checksum whose length is not 64
                                                // or that contains a non-hex character; every other
                                                // outcome has already left the parse block.
                                                parsed = new Failure(new IllegalArgumentException("Backup integrity checksum is missing or invalid."));
                                            }
                                        }
                                    }
                                }
                            }
                            // The parsed value is either the entry list or a Failure, wrapped the
                            // same way in both cases.
                            result = new Result(parsed);
                        } else {
                            result = new Result(new Failure(readFailure));
                        }
                    }
                    return result;
                }
                default: {
                    Results.throwOnFailure(resumed);
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    WatchlistItems watchlistItems = (WatchlistItems) this.source;
                    final ProgressSink progressSink = (ProgressSink) this.target;
                    // Both jobs share the same items and progress sink in the captured scope. The
                    // first launch's return value is discarded and only the second one is
                    // returned.
                    CoroutineBuilders.launch(scope, null, new ItemsJob(watchlistItems, progressSink, null, (byte) 1), 1);
                    return CoroutineBuilders.launch(scope, null, new ItemsJob(watchlistItems, progressSink, null, (byte) 2), 1);
                }
            }
        } catch (Throwable undeclared) {
            // Whatever escapes a branch, checked or not, is rethrown as the same throwable, not
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
