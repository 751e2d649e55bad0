/*
 * Gives one pass over the files of a FileTreeWalker, children before their directory, so the start
 * directory comes last.
 */
package app.watchlist;

import java.io.File;
import java.util.Iterator;

/**
 * Iterates the files of a FileTreeWalker, the start directory last.
 */
public final class FileTreeIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileTreeIterator(FileTreeWalker walker) {
        // The iterator is taken once, in the constructor. Each FileTreeIterator can be walked only
        // once, and a fresh one is needed to walk again.
        this.files = walker.walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.files.hasNext();
    }

    @Override
    public File next() {
        return this.files.next();
    }
}
