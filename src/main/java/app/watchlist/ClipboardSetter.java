/*
 * Sets or clears the system primary clip through the holder's clipboard manager.
 */
package app.watchlist;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardSetter implements ClipboardSink {
	public final ClipboardHolder holder;

	public ClipboardSetter(ClipboardHolder holder) {
		this.holder = holder;
	}

	public final void setClip(ClipContent clip) {
		ClipboardHolder holder = this.holder;
		// A null clip clears the clipboard. On API 28 and later that uses clearPrimaryClip, and
		// earlier versions get an empty plain-text clip instead.
		if(clip == null) {
			if(Build.VERSION.SDK_INT >= 28) {
				holder.manager().clearPrimaryClip();
			} else {
				holder.manager().setPrimaryClip(ClipData.newPlainText("", ""));
			}
		} else {
			holder.manager().setPrimaryClip(clip.clipData);
		}
	}
}
