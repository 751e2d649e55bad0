// Stand-in for Compose's PlatformMagnifier: show at a packed offset, refresh content, dismiss.
package app.watchlist;

public interface MagnifierHandle {
    void show(long sourceCenter, long magnifierCenter, float zoom);

    void updateContent();

    void dismiss();
}
