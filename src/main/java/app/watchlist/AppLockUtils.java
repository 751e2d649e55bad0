/*
 * Stores, reads and checks the app-lock PIN, kept as JSON in the app's files directory.
 * newLockConfig salts and hashes a PIN with hashPin, and saveLockConfig writes the result.
 * loadLockConfig reads it back for loadLockState and verifyPin; verifyPin re-hashes the typed PIN
 * with the stored salt and compares the two hashes. A file without a non-empty pinHash is treated
 * the same as no file.
 */
package app.watchlist;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

/**
 * The app-lock config, a JSON file in the app's files: the PIN as a salted PBKDF2 hash ("pinHash",
 * "salt") and the "biometric" flag. No file means no lock.
 */
public final class AppLockUtils {
    /**
     * Also the base of the temporary name FILE_NAME + ".tmp" that saveLockConfig writes before
     * renaming.
     */
    public static final String FILE_NAME = "watchlist_lock.json";
    /**
     * Used both when hashing and when verifying, because verifyPin recomputes the hash with the
     * current value. Changing it makes every saved pinHash stop matching.
     */
    private static final int ITERATIONS = 12000;

    private AppLockUtils() {
    }

    /** The saved config, or null when none is saved or it cannot be read. */
    public static JSONObject loadLockConfig(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.isFile()) {
            return null;
        }
        try {
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes;
            // closeFinally closes the stream on the failure path and the close below closes it on
            // success, so it is closed either way.
            try {
                bytes = stream.readAllBytes();
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            JSONObject config = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            // A parseable file whose pinHash is missing or empty counts as no lock, and the caller
            // gets null rather than a config it cannot verify against.
            return config.optString("pinHash", "").isEmpty() ? null : config;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Writes the config through a temporary file and a rename. */
    public static void saveLockConfig(Context context, JSONObject config) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        File temp = new File(context.getFilesDir(), FILE_NAME + ".tmp");
        // The text goes to a .tmp sibling first, and the real file is replaced by the rename only
        // after the whole text has been written.
        FileOutputStream stream = new FileOutputStream(temp);
        try {
            MathUtils.writeText(stream, config.toString(), Charsets.UTF_8);
        } catch (Throwable e) {
            CloseableKt.closeFinally(stream, e);
            throw e;
        }
        stream.close();
        // When the rename fails, the config is written straight to the real file and the temporary
        // file is removed.
        if (!temp.renameTo(file)) {
            MathUtils.writeBinaryFile(file, config.toString().getBytes(StandardCharsets.UTF_8));
            temp.delete();
        }
    }

    /** Removes the lock. */
    public static boolean clearLockConfig(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        // Returns true both when there was nothing to delete and when the delete succeeded.
        return !file.exists() || file.delete();
    }

    /** The lock as saved; the app is not locked by this call. */
    public static LockState loadLockState(Context context) {
        JSONObject config = loadLockConfig(context);
        if (config == null) {
            return new LockState();
        }
        // Any readable config yields this state, with the saved biometric flag, or false when that
        // key is absent.
        return new LockState(true, config.optBoolean("biometric", false), false);
    }

    /** A new config for pin, keeping the biometric choice given. */
    public static JSONObject newLockConfig(String pin, boolean biometric) throws JSONException {
        // A fresh 16-byte salt is drawn on every call, so saving the same PIN twice gives
        // different pinHash values. Only the stored salt reproduces a stored hash.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        JSONObject config = new JSONObject();
        config.put("salt", Base64.getEncoder().encodeToString(salt));
        config.put("pinHash", hashPin(pin, salt));
        config.put("biometric", biometric);
        return config;
    }

    /** Whether pin matches the saved PIN; false when no lock is saved. */
    public static boolean verifyPin(Context context, String pin) {
        JSONObject config = loadLockConfig(context);
        if (config == null || pin == null) {
            return false;
        }
        byte[] salt;
        try {
            // A salt that is not valid Base64 means the PIN cannot be checked, and it counts as a
            // mismatch.
            salt = Base64.getDecoder().decode(config.optString("salt", ""));
        } catch (IllegalArgumentException e) {
            return false;
        }
        byte[] expected = config.optString("pinHash", "").getBytes(StandardCharsets.US_ASCII);
        byte[] actual = hashPin(pin, salt).getBytes(StandardCharsets.US_ASCII);
        // Both sides are the Base64 text of a 32-byte hash, 44 characters each.
        // MessageDigest.isEqual compares them without stopping at the first differing byte.
        return MessageDigest.isEqual(expected, actual);
    }

    /** A PIN is 4 to 6 ASCII digits. */
    public static boolean isValidPin(String pin) {
        // Length is checked first: "123" and "1234567" fail and "0042" passes. Then each char must
        // lie between '0' and '9', so "12a4" or non-ASCII digits fail.
        if (pin == null || pin.length() < 4 || pin.length() > 6) {
            return false;
        }
        for (int i = 0; i < pin.length(); i++) {
            char c = pin.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * PBKDF2 with HMAC-SHA256, ITERATIONS rounds and a 256-bit key; the 32 resulting bytes come
     * back as Base64. A missing algorithm becomes an IllegalStateException, since no PIN could be
     * stored or checked without it.
     */
    public static String hashPin(String pin, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(hash);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
