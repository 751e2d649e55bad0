// Stand-in for the host view of composed content (Compose's AndroidComposeView) as scroll capture sees it.
package app.watchlist;

import android.content.Context;
import android.widget.FrameLayout;

public class Context2 extends FrameLayout {
    public Context2(Context context) {
        super(context);
    }
}
