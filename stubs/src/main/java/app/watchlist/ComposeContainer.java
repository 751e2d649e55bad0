// Stand-in for Compose UI's AbstractComposeView: the ViewGroup an activity shows, holding the host view the content renders into.
package app.watchlist;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeContainer extends FrameLayout {
    private ComposeViewContext composeViewContext;

    public ComposeContainer(Context context) {
        super(context);
    }

    /** The context given by the view tree, or null (then setContent takes the one passed to it). */
    public ComposeViewContext getComposeViewContext$ui() {
        return composeViewContext;
    }

    public void setComposeViewContext$ui(ComposeViewContext context) {
        this.composeViewContext = context;
    }
}
