package app.watchlist;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Merged holder: int clamping and whole-file writes.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** value kept within min..max; an empty range (max < min) throws, as kotlin's coerceIn does. */
    public static int clamp(int value, int min, int max) {
        if (max < min) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    /** Writes the text's bytes in the charset; the caller closes the stream. */
    public static void writeText(FileOutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    /** Compose's invalidateMeasurement: asks the host to measure the node again. */
    public static void invalidateMeasure(UiNode node) {
        node.invalidateMeasure();
    }

    /** Replaces the file's content with bytes. */
    public static void writeBinaryFile(File file, byte[] bytes) throws IOException {
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(bytes);
        } catch (Throwable e) {
            CloseableUtils.closeFinally(stream, e);
            throw e;
        }
        stream.close();
    }
}
