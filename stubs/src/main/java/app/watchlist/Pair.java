// Stand-in for Compose's ContentTransform: the enter transition of the new content and the exit transition of the old.
package app.watchlist;

public final class Pair {
    public final Brush targetContentEnter;
    public final ExitTransition initialContentExit;
    public float targetContentZIndex;

    public Pair(Brush targetContentEnter, ExitTransition initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
