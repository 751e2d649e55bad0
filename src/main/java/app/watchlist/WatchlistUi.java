package app.watchlist;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app shell (tabs, message line, lock gate, theme) and the effect that ties the app lock to
 * the activity's lifecycle.
 */
public final class WatchlistUi {
    private WatchlistUi() {
    }

    private static VectorIcon clear;

    /** Filled.Clear, built once. */
    public static VectorIcon Clear() {
        if (clear == null) {
            IconPath path = Paths.startAt(19.0f, 6.41f);
            path.lineTo(17.59f, 5.0f);
            path.lineTo(12.0f, 10.59f);
            path.lineTo(6.41f, 5.0f);
            path.lineTo(5.0f, 6.41f);
            path.lineTo(10.59f, 12.0f);
            path.lineTo(5.0f, 17.59f);
            path.lineTo(6.41f, 19.0f);
            path.lineTo(12.0f, 13.41f);
            path.lineTo(17.59f, 19.0f);
            path.lineTo(19.0f, 17.59f);
            path.lineTo(13.41f, 12.0f);
            path.close();
            clear = Paths.icon("Filled.Clear", false, path);
        }
        return clear;
    }

    /**
     * The shell: the four tabs through WatchlistTabScreen, the message line (onMessageShown is told
     * each message it has shown), the lock gate while locked, and the theme.
     */
    public static void showDialog(WatchlistViewModel viewModel, MessageSink onMessageShown, UiComposer composer) {
        throw new UnsupportedOperationException("not yet: A1");
    }

    /**
     * Registers, once per composition, the watcher that locks the app when it leaves the screen,
     * and keeps the host activity's screen privacy in step with the lock on every pass.
     */
    public static void observe(WatchlistViewModel viewModel, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.Empty) {
            AppLockWatcher watcher = new AppLockWatcher(viewModel);
            Context application = viewModel.context.getApplicationContext();
            if (application instanceof Application) {
                ((Application) application).registerActivityLifecycleCallbacks(watcher);
            }
            remembered = watcher;
            composer.updateRememberedValue(watcher);
        }
        ((AppLockWatcher) remembered).applyPrivacy(activityOf((Context) composer.consume(Defaults.LocalContext)));
    }

    /** The activity a context belongs to, or null. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
