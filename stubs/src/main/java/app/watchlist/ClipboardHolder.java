// Stand-in for Compose's AndroidClipboardManager: wraps the platform ClipboardManager.
package app.watchlist;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final ClipboardManager manager() {
        return this.clipboardManager;
    }
}
