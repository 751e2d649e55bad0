/*
 * Holds a bottom-up walk over the file tree under start, for FileTreeIterator to go through.
 */
package app.watchlist;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

/**
 * A walk over a file tree, children before their directory (kotlin's walkBottomUp).
 */
public final class FileTreeWalker {
    public final FileTreeWalk walk;

    public FileTreeWalker(File start) {
        // The walk is a lazy sequence. Nothing on disk is read until it is iterated.
        this.walk = FilesKt.walkBottomUp(start);
    }
}
