// Stand-in for the second value BackupImporter id 2 hands to its two pointer-input jobs: it receives the events they await.
package app.watchlist;

public interface ProgressSink {
    void report(Object event);
}
