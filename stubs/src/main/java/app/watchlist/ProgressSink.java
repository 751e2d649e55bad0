// Stand-in for the second value BackupImporter id 2 hands to its two pointer-input jobs; the code reads nothing of it.
package app.watchlist;

public interface ProgressSink {
}
