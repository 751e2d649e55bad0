// Stand-in for an R8-merged holder of unrelated statics (a Compose Arrangement constant among them).
package app.watchlist;

public final class Checks {
    /** The year grid's horizontal arrangement (Material's SpaceEvenly); here cells share the row equally, with no extra gap. */
    public static final AxisArrangement defaultArrangement = new AxisArrangement(0.0f);

    private Checks() {
    }
}
