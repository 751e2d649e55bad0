/*
 * Turns a list of TrackedShow entries into the indented JSON text of a backup snapshot. toJson
 * builds one object per entry and wraps them in a payload with the export time and the count. It
 * then seals the payload with sha256Hex of the payload's compact text.
 */
package app.watchlist;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a backup snapshot in the form BackupImporter reads: schema, version 2, the payload, and
 * the SHA-256 of the payload's org.json text as 64 lowercase hex characters.
 */
public final class BackupFormat {
    public static final String SCHEMA = "com.example.watchlist.backup";
    public static final int VERSION = 2;

    private BackupFormat() {
    }

    /**
     * Every element must be a TrackedShow, or a ClassCastException is thrown. mediaType stores
     * kind.label, not the enum name.
     */
    public static String toJson(List items, long nowMillis) {
        try {
            JSONArray array = new JSONArray();
            for (Object element : items) {
                TrackedShow show = (TrackedShow) element;
                JSONObject item = new JSONObject();
                item.put("title", show.title);
                item.put("mediaType", show.kind.label);
                item.put("ottPlatform", show.ottPlatform);
                item.put("watchDate", show.watchDate);
                item.put("completed", show.completed);
                item.put("season", show.season);
                item.put("pendingEpisodes", show.pendingEpisodes);
                item.put("createdAt", show.createdAt);
                item.put("updatedAt", show.updatedAt);
                array.put(item);
            }
            JSONObject payload = new JSONObject();
            payload.put("exportedAt", nowMillis);
            // count is items.size(), so it always equals the length of the items array.
            payload.put("count", items.size());
            payload.put("items", array);
            JSONObject root = new JSONObject();
            root.put("schema", SCHEMA);
            root.put("version", VERSION);
            root.put("payload", payload);
            // The checksum covers payload.toString(), the compact text, not the indented text
            // returned below. Matching it takes the same compact serialization of the payload.
            root.put("checksum", sha256Hex(payload.toString()));
            return root.toString(2);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sha256Hex(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder builder = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // b & 0xff turns the signed byte into 0 to 255, so -1 prints as "ff" rather than
            // "ffffffff". Locale.US keeps the digits ASCII, and 32 bytes give 64 characters.
            builder.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return builder.toString();
    }
}
