/*
 * Two fixed save locations for backup snapshots, each pairing a MediaStore relative path with a
 * readable folder name.
 */
package app.watchlist;

/**
 * Where a backup snapshot is saved: a Watchlist folder under Downloads or Documents.
 */
public enum MediaFolder {
    DOWNLOADS("Download/Watchlist/", "Downloads"),
    DOCUMENTS("Documents/Watchlist/", "Documents");

    /** MediaStore relative_path of the folder, with the trailing slash MediaStore stores. */
    public final String relativePath;
    /**
     * displayName is a plain name, not a path.
     */
    public final String displayName;

    MediaFolder(String relativePath, String displayName) {
        this.relativePath = relativePath;
        this.displayName = displayName;
    }
}
