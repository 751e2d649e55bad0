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
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * $id picks the job. 0 deletes the file a URI string names and returns whether it was removed. 1
 * reads and validates a backup into entries inside a Result. 2 launches two ItemsJob coroutines.
 * The types of the two captured fields depend on the id.
 */
public final class BackupImporter extends SuspendLambda implements SuspendFunction {
    public final byte $id;
    public final Object $target;
    public final Object $this_pollSafe;
    public Object L$0;

    public BackupImporter(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.$id = b;
        this.$this_pollSafe = obj;
        this.$target = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$id) {
            case 0:
                BackupImporter backupImporter = new BackupImporter((String) this.$this_pollSafe, (Context) this.$target, continuation, (byte) 0);
                backupImporter.L$0 = obj;
                return backupImporter;
            case 1:
                BackupImporter backupImporter2 = new BackupImporter((String) this.$this_pollSafe, (Context) this.$target, continuation, (byte) 1);
                backupImporter2.L$0 = obj;
                return backupImporter2;
            default:
                BackupImporter backupImporter3 = new BackupImporter((WatchlistItems) this.$this_pollSafe, (ProgressSink) this.$target, continuation, (byte) 2);
                backupImporter3.L$0 = obj;
                return backupImporter3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return ((BackupImporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.instance);
            case 1:
                return ((BackupImporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.instance);
            default:
                return ((BackupImporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.instance);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.$id) {
                case 0: {
                    final CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                    // A failure delivered on resume is rethrown before any work starts.
                    Results.throwOnFailure(obj);
                    final String str = (String) this.$this_pollSafe;
                    final Context context = (Context) this.$target;
                    Object objA;
                    try {
                        Uri uri = Uri.parse(str);
                        // The result is true only if something was actually removed. A missing
                        // file, a failed delete or zero deleted rows all give false.
                        objA = false;
                        if (Objects.areEqual(uri.getScheme(), "file")) {
                            String path = uri.getPath();
                            if (path != null) {
                                File file = new File(path);
                                if (file.exists() && file.delete()) {
                                    objA = true;
                                }
                            }
                        } else if (context.getContentResolver().delete(uri, null, null) > 0) {
                            objA = true;
                        }
                    } catch (Throwable th) {
                        objA = new Result2(th);
                    }
                    // Any exception becomes false, so a failure looks the same as nothing to
                    // delete.
                    if (objA instanceof Result2) {
                        objA = false;
                    }
                    return objA;
                }
                case 1: {
                    final CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                    Results.throwOnFailure(obj);
                    final String str2 = (String) this.$this_pollSafe;
                    Object objA2;
                    try {
                        objA2 = Uri.parse(str2);
                    } catch (Throwable th2) {
                        objA2 = new Result2(th2);
                    }
                    if (objA2 instanceof Result2) {
                        // A string that cannot be parsed becomes null and is reported as "Invalid
                        // backup file reference."
                        objA2 = null;
                    }
                    Uri uri2 = (Uri) objA2;
                    Result result;
                    if (uri2 == null) {
                        result = new Result(new Result2(new IllegalArgumentException("Invalid backup file reference.")));
                    } else {
                        final Context context2 = (Context) this.$target;
                        Object objA;
                        read:
                        {
                            InputStream inputStream;
                            try {
                                if (Objects.areEqual(uri2.getScheme(), "file")) {
                                    String path2 = uri2.getPath();
                                    if (path2 == null) {
                                        // A file URI with no path becomes an empty path; opening
                                        // it then fails and that error becomes the result.
                                        path2 = "";
                                    }
                                    inputStream = new FileInputStream(new File(path2));
                                } else {
                                    inputStream = context2.getContentResolver().openInputStream(uri2);
                                }
                                // openInputStream can return null, which is treated as a read
                                // failure.
                                if (inputStream == null) {
                                    throw new IOException("Unable to read backup file.");
                                }
                            } catch (Throwable th6) {
                                objA = new Result2(th6);
                                break read;
                            }
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] bArr = new byte[8192];
                                int iRead = inputStream.read(bArr);
                                int i = 0;
                                while (iRead > 0) {
                                    i += iRead;
                                    // The running total is checked before writing, so exactly
                                    // 5242880 bytes (5 × 1024 × 1024) pass and one more byte
                                    // fails. At most one 8192-byte chunk is read past the limit.
                                    if (i > 5242880) {
                                        throw new IOException("Backup file exceeds the 5 MB safety limit.");
                                    }
                                    byteArrayOutputStream.write(bArr, 0, iRead);
                                    iRead = inputStream.read(bArr);
                                }
                                objA = byteArrayOutputStream.toByteArray();
                            } catch (Throwable th3) {
                                // On a read error, the stream is closed with that error attached,
                                // and whatever is finally thrown becomes the result.
                                try {
                                    throw th3;
                                } catch (Throwable th4) {
                                    try {
                                        CloseableUtils.closeFinally(inputStream, th3);
                                        throw th4;
                                    } catch (Throwable th5) {
                                        objA = new Result2(th5);
                                        break read;
                                    }
                                }
                            }
                            // This close runs only after a successful read. If it fails, the bytes
                            // are replaced by the failure.
                            try {
                                inputStream.close();
                            } catch (Throwable th7) {
                                objA = new Result2(th7);
                            }
                        }
                        Throwable thA = Result.exceptionOrNull(objA);
                        if (thA == null) {
                            byte[] bArr2 = (byte[]) objA;
                            Charset charset = StandardCharsets.UTF_8;
                            // Malformed UTF-8 is decoded to replacement characters rather than
                            // failing.
                            String json = new String(bArr2, charset);
                            Object parsed;
                            parse:
                            {
                                if (Texts.isBlank(json)) {
                                    parsed = new Result2(new IllegalArgumentException("Backup file is empty."));
                                } else if (json.getBytes(charset).length > 5242880) {
                                    parsed = new Result2(new IllegalArgumentException("Backup file exceeds the 5 MB safety limit."));
                                } else {
                                    Object objJson;
                                    try {
                                        objJson = new JSONObject(json);
                                    } catch (Throwable th8) {
                                        objJson = new Result2(th8);
                                    }
                                    // Any JSON parse failure is reported as "Invalid JSON backup
                                    // format."
                                    JSONObject root = (JSONObject) (objJson instanceof Result2 ? null : objJson);
                                    if (root == null) {
                                        parsed = new Result2(new IllegalArgumentException("Invalid JSON backup format."));
                                    } else if (!Objects.areEqual(root.optString("schema", ""), "com.example.watchlist.backup")) {
                                        parsed = new Result2(new IllegalArgumentException("Unrecognized Watchlist backup file."));
                                    } else {
                                        // Only version 2 is accepted. A missing version reads as
                                        // -1 and is reported as "(-1)".
                                        int version = root.optInt("version", -1);
                                        if (version != 2) {
                                            parsed = new Result2(new IllegalArgumentException(StringUtil.concat("Unsupported backup version (", version, ").")));
                                        } else {
                                            JSONObject payload = root.optJSONObject("payload");
                                            if (payload == null) {
                                                parsed = new Result2(new IllegalArgumentException("Backup payload is missing or corrupted."));
                                            } else {
                                                // Trimmed and lowercased first, so uppercase hex or
                                                // surrounding spaces in the file still pass.
                                                String checksum = Texts.trim(root.optString("checksum", "")).toString().toLowerCase(Locale.US);
                                                checksumCheck:
                                                {
                                                    // The checksum must be 64 lowercase hex characters.
                                                    if (checksum.length() == 64) {
                                                        for (int i1 = 0; i1 < checksum.length(); i1++) {
                                                            char charAt = checksum.charAt(i1);
                                                            // ':' follows '9' and 'g' follows 'f', so only 0-9
                                                            // and a-f pass. Any other character, or a length
                                                            // other than 64, ends at the "missing or invalid"
                                                            // error below.
                                                            if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
                                                                break checksumCheck;
                                                            }
                                                        }
                                                        JSONArray items = payload.optJSONArray("items");
                                                        if (items == null) {
                                                            parsed = new Result2(new IllegalArgumentException("Backup items list is missing."));
                                                            break parse;
                                                        }
                                                        // Checked before hashing: 10000 items pass and 10001
                                                        // fail.
                                                        if (items.length() > 10000) {
                                                            parsed = new Result2(new IllegalArgumentException("Backup exceeds the maximum of 10000 items."));
                                                            break parse;
                                                        }
                                                        // The hash covers the payload as re-serialised by
                                                        // org.json, not the file's original bytes. File
                                                        // whitespace does not matter, but the stored
                                                        // checksum must match this serialisation.
                                                        String payloadText = payload.toString();
                                                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(payloadText.getBytes(StandardCharsets.UTF_8));
                                                        StringBuilder builder = new StringBuilder(digest.length << 1);
                                                        int length = digest.length;
                                                        for (int i1 = 0; i1 < length; i1++) {
                                                            Object[] args = new Object[1];
                                                            byte b = digest[i1];
                                                            Locale locale = Locale.US;
                                                            // The mask makes the byte unsigned, so -1 formats as
                                                            // "ff" and not "ffffffff". The 32-byte digest gives
                                                            // 64 characters, which fits the length check.
                                                            args[0] = b & 0xff;
                                                            builder.append(String.format(locale, "%02x", Arrays.copyOf(args, 1)));
                                                        }
                                                        String actual = builder.toString();
                                                        Charset ascii = StandardCharsets.US_ASCII;
                                                        // Both sides are ASCII hex. MessageDigest.isEqual
                                                        // compares the whole arrays, and its running time
                                                        // does not depend on where they first differ.
                                                        if (!MessageDigest.isEqual(checksum.getBytes(ascii), actual.getBytes(ascii))) {
                                                            parsed = new Result2(new IllegalArgumentException("Backup integrity check failed. File may be modified or corrupted."));
                                                            break parse;
                                                        }
                                                        ArrayList list = new ArrayList<>(items.length());
                                                        // parsed points at the list before it is filled, so
                                                        // the break at the end returns the filled list.
                                                        parsed = list;
                                                        // One timestamp serves every item, both as the
                                                        // default createdAt and for the upper clamp.
                                                        long currentTimeMillis = System.currentTimeMillis();
                                                        int count = items.length();
                                                        for (int i1 = 0; i1 < count; i1++) {
                                                            JSONObject item = items.optJSONObject(i1);
                                                            if (item != null) {
                                                                TextSanitizer filter = TextSanitizer.sanitizer;
                                                                String title = TextSanitizer.sanitize(item.optString("title", ""), 120);
                                                                String platform = TextSanitizer.sanitize(item.optString("ottPlatform", ""), 48);
                                                                String watchDate = TextSanitizer.sanitize(item.optString("watchDate", ""), 16);
                                                                // An item needs a non-empty title and platform after
                                                                // cleaning, plus a valid date. Otherwise it is
                                                                // skipped silently, so the result can be shorter
                                                                // than items or empty.
                                                                if (title.length() != 0 && platform.length() != 0 && DateValidator.isValid(watchDate)) {
                                                                    String mediaTypeName = item.optString("mediaType", "MOVIE");
                                                                    Iterator iterator = MediaKind.entries.iterator();
                                                                    Object match;
                                                                    do {
                                                                        if (!iterator.hasNext()) {
                                                                            match = null;
                                                                            break;
                                                                        }
                                                                        match = iterator.next();
                                                                    } while (!((MediaKind) match).label.equalsIgnoreCase(mediaTypeName));
                                                                    MediaKind mediaType = (MediaKind) match;
                                                                    if (mediaType == null) {
                                                                        mediaType = MediaKind.MOVIE;
                                                                    }
                                                                    boolean completed = item.optBoolean("completed", false);
                                                                    // Season is clamped to 1..99 only for types with
                                                                    // episodes (150 becomes 99); other types use 1.
                                                                    // Pending episodes are clamped to 0..9999 and forced
                                                                    // to 0 when completed.
                                                                    int season = mediaType.hasEpisodes() ? MathUtils.clamp(item.optInt("season", 1), 1, 99) : 1;
                                                                    int pendingEpisodes = mediaType.hasEpisodes() && !completed ? MathUtils.clamp(item.optInt("pendingEpisodes", 0), 0, 9999) : 0;
                                                                    long optCreatedAt = item.optLong("createdAt", currentTimeMillis);
                                                                    // 86400000 ms is 24 hours. Timestamps are clamped to
                                                                    // [0, now + 1 day], so -5 becomes 0, and updatedAt
                                                                    // defaults to the clamped createdAt.
                                                                    long latest = currentTimeMillis + 86400000L;
                                                                    long createdAt = Ranges.clampLong(optCreatedAt, 0L, latest);
                                                                    long updatedAt = Ranges.clampLong(item.optLong("updatedAt", createdAt), 0L, latest);
                                                                    // Every imported entry gets id 0.
                                                                    list.add(new TrackedShow(0L, title, mediaType, platform, watchDate, completed, season, pendingEpisodes, createdAt, updatedAt));
                                                                }
                                                            }
                                                        }
                                                        break parse;
                                                    }
                                                }
                                                // Reached when the checksum length is not 64 or a
                                                // character fails the hex test.
                                                parsed = new Result2(new IllegalArgumentException("Backup integrity checksum is missing or invalid."));
                                            }
                                        }
                                    }
                                }
                            }
                            result = new Result(parsed);
                        } else {
                            result = new Result(new Result2(thA));
                        }
                    }
                    return result;
                }
                default: {
                    Results.throwOnFailure(obj);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.L$0;
                    WatchlistItems watchlistItems = (WatchlistItems) this.$this_pollSafe;
                    final ProgressSink progressSink = (ProgressSink) this.$target;
                    // Both jobs start in the same scope, but only the second job's handle is
                    // returned.
                    CoroutineBuilders.launch(coroutineScope3, null, new ItemsJob(watchlistItems, progressSink, null, (byte) 1), 1);
                    return CoroutineBuilders.launch(coroutineScope3, null, new ItemsJob(watchlistItems, progressSink, null, (byte) 2), 1);
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as NoSuchAlgorithmException from getInstance leave
            // unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
