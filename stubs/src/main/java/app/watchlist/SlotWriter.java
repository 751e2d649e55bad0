// Stand-in for Compose's Applier as the remove-node operation uses it: removes child views of the current view group.
package app.watchlist;

import android.view.ViewGroup;

public final class SlotWriter {
    public final ViewGroup current;

    public SlotWriter(ViewGroup current) {
        this.current = current;
    }

    /** Applier.remove(index, count). */
    public void write(int index, int count) {
        current.removeViews(index, count);
    }
}
