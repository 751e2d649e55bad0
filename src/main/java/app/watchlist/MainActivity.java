package app.watchlist;

import android.app.Activity;
import android.os.Bundle;

// The app's start: the root composable (WatchlistDialogLambda's default kind) set into a compose view.
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeContainer container = new ComposeContainer(this);
        setContentView(container);
        ComposeViewSetup.setContent(container, new ComposeViewContext(), new ComposableContent(new WatchlistDialogLambda((byte) 29)));
    }
}
