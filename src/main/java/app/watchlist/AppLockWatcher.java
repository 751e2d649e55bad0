/*
 * Listens to every activity of the application. On create and on resume it sets or clears
 * FLAG_SECURE from viewModel.appLockEnabled, and on a real stop it asks the view model to lock.
 * When the host activity is destroyed, it unregisters itself. The lock state is read on each
 * callback, so a change reaches a window the next time that activity is created or resumed.
 */
package app.watchlist;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Keeps the app lock honest while the app runs: an activity leaving the screen locks the app (when
 * a lock is set), and while a lock is set the window is kept out of screenshots and the recents
 * preview.
 */
public final class AppLockWatcher implements Application.ActivityLifecycleCallbacks {
    public final WatchlistViewModel viewModel;
    /** The activity whose composition registered this watcher; its end unregisters it. */
    public Activity host;

    public AppLockWatcher(WatchlistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Sets or clears FLAG_SECURE on the activity's window to match whether a lock is set. */
    public final void applyPrivacy(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // Expects appLockEnabled to hold a non-null Boolean. The flag is set per window, so each
        // activity gets it separately.
        if ((Boolean) this.viewModel.appLockEnabled.getValue()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        applyPrivacy(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Applied again on resume, so a lock turned on or off while this activity was in the
        // background reaches its window.
        applyPrivacy(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop caused by a configuration change, such as rotation, does not lock the app.
        if (!activity.isChangingConfigurations()) {
            this.viewModel.lockAppIfEnabled();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the host's end unregisters; other activities being destroyed leave the callbacks in
        // place.
        if (activity == this.host) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
