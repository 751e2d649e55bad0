// Stand-in for kotlinx's NodeList: the completion handlers of a job in an incomplete state.
package app.watchlist;

import java.util.ArrayList;

public final class StateOwner implements StateSnapshot {
    public final ArrayList<Object> handlers = new ArrayList<>();

    /** As in kotlinx, a job whose state is its handler list is active. */
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public StateOwner getOwner() {
        return this;
    }
}
