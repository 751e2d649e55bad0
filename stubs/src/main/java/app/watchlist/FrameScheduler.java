// Stand-in for the frame-end scheduler Compose UI gives the owner view; this stand-in has no frames, so it only keeps its parent.
package app.watchlist;

public final class FrameScheduler {
    public final Recomposer parent;

    public FrameScheduler(Recomposer parent) {
        this.parent = parent;
    }
}
