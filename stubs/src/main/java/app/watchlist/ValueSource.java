// Stand-in for Compose's LayoutAwareModifierNode: told the node's new packed IntSize after each measure.
package app.watchlist;

public interface ValueSource {
    void onValueChanged(long size);
}
