/*
 * Static helpers with no shared state: writing text or bytes to files, and asking a UiNode to be
 * measured again.
 */
package app.watchlist;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;

/**
 * Merged holder: whole-file writes and a measure request.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Writes the text's bytes in the charset; the caller closes the stream. */
    public static void writeText(FileOutputStream stream, String text, Charset charset) throws IOException {
        // String.getBytes replaces characters the charset can't encode instead of throwing.
        stream.write(text.getBytes(charset));
    }

    /** Compose's invalidateMeasurement: asks the host to measure the node again. */
    public static void invalidateMeasure(UiNode node) {
        node.invalidateMeasure();
    }

    /** Replaces the file's content with bytes. */
    public static void writeBinaryFile(File file, byte[] bytes) throws IOException {
        // Opening with FileOutputStream truncates an existing file, so the old content is gone
        // even if the write then fails.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(bytes);
        } catch (Throwable e) {
            // On failure, closeFinally closes the stream and attaches any close error to e as
            // suppressed before e is rethrown; on success, a close error propagates.
            CloseableKt.closeFinally(stream, e);
            throw e;
        }
        stream.close();
    }
}
