package app.watchlist;

import java.util.List;

/**
 * Holder of two screens: the list (tab 0) and the settings (tab 2).
 */
public final class BackupIcons {
    private BackupIcons() {
    }

    /**
     * The list screen: filter chips, search, the page of entries with their actions, the pager, and
     * the loading and empty states.
     */
    public static void watchlistContent(List items, PreferenceSnapshot preferences, WatchlistFilter filter, String query, int page, byte pageSize,
            int pageCount, boolean loading, MessageSink onFilterChange, MessageSink onSearchChange, MessageSink onPageChange,
            MessageSink onToggleCompleted, MessageSink onDecrementEpisode, MessageSink onEditItem, MessageSink onDeleteItem, AuthListener onAdd,
            UiComposer composer, int changed) {
        throw new UnsupportedOperationException("not yet: A1");
    }

    /**
     * The settings screen: storage figures and the cache and clear-all actions, backup snapshots
     * (save, scan, restore, delete), and the app lock (PIN, biometric, disable, lock now).
     */
    public static void settingsContent(long cacheSize, long dataSize, int level, List archives, BackupStatus backupStatus, boolean appLockEnabled,
            AuthListener onClearCache, AuthListener onClearAllData, MessageSink onCreateBackup, MessageSink onRefreshArchives,
            SuspendFunction onRestoreBackup, MessageSink onDeleteSnapshot, SuspendFunction onEnableAppLock, MessageSink onBiometricChange,
            AuthListener onDisableAppLock, AuthListener onLockNow, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("not yet: A10");
    }
}
