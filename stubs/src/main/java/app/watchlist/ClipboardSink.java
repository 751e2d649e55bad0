// Stand-in for Compose's Clipboard: where ClipEntry values are put.
package app.watchlist;

public interface ClipboardSink {
}
