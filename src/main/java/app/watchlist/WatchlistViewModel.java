package app.watchlist;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's state holder and the target of every screen action. Its observable values are written
 * on the main thread; database and file work runs on IO inside the launched bodies.
 */
public final class WatchlistViewModel {
    /** Entries per page. */
    public static final byte PAGE_SIZE = 10;
    /** Wrong PINs allowed before the lock gate waits. */
    public static final int MAX_UNLOCK_ATTEMPTS = 5;
    public static final long UNLOCK_COOLDOWN_MILLIS = 30_000L;

    public final Context context;
    public final CoroutineScope scope;
    public final DbHolder dbHolder;
    public final MutableValue<WatchlistFilter> filter = new MutableValue<>(WatchlistFilter.ALL);
    /** Zero-based index of the page shown. */
    public final MutableValue<Integer> page = new MutableValue<>(0);
    /** Search text, at most 120 characters. */
    public final MutableValue<String> query = new MutableValue<>("");
    /** The pending debounced search, cancelled by the next one. */
    public WorkJob searchJob;
    /** Entries matching the filter and search. */
    public final MutableValue<Integer> totalCount = new MutableValue<>(0);
    /** Pages of matching entries, at least 1. */
    public final MutableValue<Integer> pageCount = new MutableValue<>(1);
    public final byte pageSize = PAGE_SIZE;
    /** A storage action (backup, delete, restore) is running. */
    public final MutableValue<Boolean> isDeleting = new MutableValue<>(Boolean.FALSE);
    public final MutableValue<LockState> lockState;
    public final MutableValue<ThemeOption> theme;
    /** The entry open in the form; null for a new entry. */
    public final MutableValue<TrackedShow> trackedShow = new MutableValue<>(null);
    public final MutableValue<java.util.List> items = new MutableValue<>(Collections.emptyList());
    public final MutableValue<PreferenceSnapshot> preferences = new MutableValue<>(new PreferenceSnapshot(new WatchlistStats()));
    public final MutableValue<Boolean> loading = new MutableValue<>(Boolean.TRUE);
    public final MutableValue<Long> cacheSize = new MutableValue<>(0L);
    public final MutableValue<Long> dataSize = new MutableValue<>(0L);
    public final MutableValue<java.util.List> backupArchives = new MutableValue<>(Collections.emptyList());
    public final MutableValue<Boolean> appLockEnabled;
    /** The message line's text; null when there is none. */
    public final MutableValue<String> message = new MutableValue<>(null);
    /** Counts refreshes; only the latest one publishes what it loaded. */
    public int refreshGeneration;
    public int failedUnlocks;
    public long unlockBlockedUntil;

    public WatchlistViewModel(Context context) {
        this.context = context;
        this.dbHolder = new DbHolder(context);
        // Launched bodies start on the main looper; a failing one does not cancel the others.
        this.scope = new CoroutineJob(ContextChain.of(Dispatchers.MAIN), null, CoroutineJob.SUPERVISOR);
        this.theme = new MutableValue<>(readTheme(context));
        LockState saved = AppLockUtils.loadLockState(context);
        // A saved lock locks the app at start.
        this.lockState = new MutableValue<>(saved.withLocked(saved.enabled));
        this.appLockEnabled = new MutableValue<>(saved.enabled);
        refresh();
        refreshBackupArchives(false);
    }

    /** The theme saved in watchlist_theme.json, or SYSTEM when there is none. */
    public static ThemeOption readTheme(Context context) {
        File file = new File(context.getFilesDir(), "watchlist_theme.json");
        if (!file.isFile()) {
            return ThemeOption.SYSTEM;
        }
        try {
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes;
            try {
                bytes = stream.readAllBytes();
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            return ThemeOption.fromKey(new JSONObject(new String(bytes, StandardCharsets.UTF_8)).optString("theme", ""));
        } catch (Throwable e) {
            return ThemeOption.SYSTEM;
        }
    }

    private Object dispatch(String name, String signature, int opcode, Object arg) {
        return new ActionHandler(1, this, WatchlistViewModel.class, name, signature, 0, (byte) opcode).invoke(arg);
    }

    public final void setFilter(WatchlistFilter filter) {
        dispatch("setFilter", "setFilter(Lcom/sampledev/watchlist/data/WatchlistFilter;)V", 2, filter);
    }

    public final void setSearchQuery(String text) {
        dispatch("setSearchQuery", "setSearchQuery(Ljava/lang/String;)V", 7, text);
    }

    public final void goToPage(int page) {
        dispatch("goToPage", "goToPage(I)V", 9, page);
    }

    public final void toggleItemCompleted(TrackedShow show) {
        dispatch("toggleItemCompleted", "toggleItemCompleted(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 10, show);
    }

    public final void decrementSeriesEpisode(TrackedShow show) {
        dispatch("decrementSeriesEpisode", "decrementSeriesEpisode(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 11, show);
    }

    public final void deleteWatchlistItem(TrackedShow show) {
        dispatch("deleteWatchlistItem", "deleteWatchlistItem(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 12, show);
    }

    public final void createBackupInFolder(MediaFolder folder) {
        dispatch("createBackupInFolder", "createBackupInFolder(Lcom/sampledev/watchlist/data/BackupManager$BackupStorageFolder;)V", 3, folder);
    }

    /** Scans storage for snapshots; with report the result is told in the message line. */
    public final void refreshBackupArchives(boolean report) {
        dispatch("refreshBackupArchives", "refreshBackupArchives(Z)V", 4, report);
    }

    public final void deleteBackupSnapshot(String uri) {
        dispatch("deleteBackupSnapshot", "deleteBackupSnapshot(Ljava/lang/String;)V", 5, uri);
    }

    public final void updateBiometricSetting(boolean enabled) {
        dispatch("updateBiometricSetting", "updateBiometricSetting(Z)V", 6, enabled);
    }

    public final void setThemeMode(ThemeOption theme) {
        dispatch("setThemeMode", "setThemeMode(Lcom/sampledev/watchlist/ui/theme/WatchlistThemeMode;)V", 8, theme);
    }

    /** Empties the cache directories, then reloads the storage figures. */
    public final void clearStoredCache() {
        CoroutineBuilders.launch(this.scope, null, new TrackerTask(this, null, null, TrackerTask.CLEAR_CACHE), 3);
    }

    /** Deletes every entry, then shows the empty first page. */
    public final void clearAllWatchlistData() {
        CoroutineBuilders.launch(this.scope, null, new TrackerTask(this, null, null, TrackerTask.CLEAR_ALL), 3);
    }

    /**
     * Reads and checks a snapshot, then stores its entries. With replaceExisting the stored
     * entries are removed first; otherwise entries already stored are kept and not doubled.
     * Ignored while another storage action runs.
     */
    public final void restoreFromBackupUri(String uri, boolean replaceExisting) {
        if ((Boolean) this.isDeleting.getValue()) {
            return;
        }
        CoroutineBuilders.launch(this.scope, null, new TrackerTask(this, new Object[]{uri, replaceExisting}, null, TrackerTask.RESTORE), 3);
    }

    /**
     * Sets or changes the PIN (4 to 6 digits) and the biometric choice, and leaves the app
     * unlocked. Answers the raw value of a kotlin Result: Unit, or a Failure holding the error.
     */
    public final Object enableOrUpdateAppLock(String pin, boolean biometric) {
        if (!AppLockUtils.isValidPin(pin)) {
            return new Failure(new IllegalArgumentException("PIN must be 4 to 6 digits."));
        }
        boolean wasEnabled = ((LockState) this.lockState.getValue()).enabled;
        try {
            AppLockUtils.saveLockConfig(this.context, AppLockUtils.newLockConfig(pin, biometric));
        } catch (Throwable e) {
            showMessage("Unable to save app lock");
            return new Failure(e);
        }
        this.lockState.setValue(new LockState(true, biometric, false));
        this.appLockEnabled.setValue(Boolean.TRUE);
        this.failedUnlocks = 0;
        showMessage(wasEnabled ? "App lock PIN updated" : "App lock enabled");
        return Unit.INSTANCE;
    }

    public final void disableAppLock() {
        if (!AppLockUtils.clearLockConfig(this.context)) {
            showMessage("Unable to disable app lock");
            return;
        }
        this.lockState.setValue(new LockState());
        this.appLockEnabled.setValue(Boolean.FALSE);
        this.failedUnlocks = 0;
        showMessage("App lock disabled");
    }

    /** Locks the app now when a lock is set; does nothing otherwise. */
    public final void lockAppIfEnabled() {
        LockState state = (LockState) this.lockState.getValue();
        if (state.enabled && !state.locked) {
            this.lockState.setValue(state.withLocked(true));
        }
    }

    /**
     * Unlocks with the PIN. After MAX_UNLOCK_ATTEMPTS wrong PINs in a row further tries are
     * refused for UNLOCK_COOLDOWN_MILLIS.
     */
    public final boolean unlock(String pin) {
        LockState state = (LockState) this.lockState.getValue();
        if (!state.locked) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (now < this.unlockBlockedUntil) {
            long seconds = (this.unlockBlockedUntil - now + 999) / 1000;
            showMessage("Too many attempts. Try again in " + seconds + " s");
            return false;
        }
        if (AppLockUtils.verifyPin(this.context, pin)) {
            this.failedUnlocks = 0;
            this.lockState.setValue(state.withLocked(false));
            return true;
        }
        this.failedUnlocks++;
        if (this.failedUnlocks >= MAX_UNLOCK_ATTEMPTS) {
            this.failedUnlocks = 0;
            this.unlockBlockedUntil = now + UNLOCK_COOLDOWN_MILLIS;
            showMessage("Too many attempts. Try again in " + UNLOCK_COOLDOWN_MILLIS / 1000 + " s");
        } else {
            showMessage("Incorrect PIN");
        }
        return false;
    }

    /** Reloads the current page, the counts and the storage figures. */
    public final void refresh() {
        int generation = ++this.refreshGeneration;
        CoroutineBuilders.launch(this.scope, null, new TrackerTask(this, generation, null, TrackerTask.RELOAD), 3);
    }

    public final void showMessage(String text) {
        this.message.setValue(text);
    }

    /** The message line has shown text; it is dropped unless a newer message replaced it. */
    public final void messageShown(String text) {
        if (Intrinsics.areEqual(this.message.getValue(), text)) {
            this.message.setValue(null);
        }
    }
}
