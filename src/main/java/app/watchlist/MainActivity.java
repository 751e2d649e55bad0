/*
 * Creates the single activity's window without a title bar and fills it with a ComposeContainer
 * running the root composable.
 */
package app.watchlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

// The app's start: the root composable (WatchlistDialogLambda's default kind) set into a compose view.
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens draw their own header; no window title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ComposeContainer container = new ComposeContainer(this);
        // Content is set after requestWindowFeature, which Android requires to come before any
        // content is added.
        setContentView(container);
        ComposeViewSetup.setContent(container, new ComposeViewContext(), new ComposableContent(new WatchlistDialogLambda((byte) 29)));
    }
}
