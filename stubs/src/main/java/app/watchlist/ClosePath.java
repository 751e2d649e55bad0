// Stand-in for Compose's PathNode.Close: the close-path command singleton.
package app.watchlist;

public final class ClosePath extends PathCommand {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
        super(3);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
