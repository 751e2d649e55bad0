// Stand-in for the host view of composed content (Compose's AndroidComposeView) as scroll capture sees it.
package app.watchlist;

import android.content.Context;
import android.widget.FrameLayout;

public class CaptureHostView extends FrameLayout {
    public CaptureHostView(Context context) {
        super(context);
    }
}
