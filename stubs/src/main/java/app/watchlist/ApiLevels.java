// Stand-in for the holder of the running Android API level.
package app.watchlist;

import android.os.Build;

public final class ApiLevels {
    public static final int current = Build.VERSION.SDK_INT;

    private ApiLevels() {
    }
}
