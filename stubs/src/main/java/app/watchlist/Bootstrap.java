// Stand-in for Compose UI's GlobalSnapshotManager: its once-only start flag.
package app.watchlist;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Bootstrap {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private Bootstrap() {
    }
}
