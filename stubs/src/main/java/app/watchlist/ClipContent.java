// Stand-in for Compose's ClipEntry: the platform ClipData it carries.
package app.watchlist;

import android.content.ClipData;

public final class ClipContent {
    public final ClipData clipData;

    public ClipContent(ClipData clipData) {
        this.clipData = clipData;
    }
}
