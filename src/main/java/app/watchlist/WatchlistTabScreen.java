/*
 * Renders the body for one selected tab: each invoke receives a content scope, a WatchlistTab, a
 * composer and change flags, and dispatches on the tab's ordinal. Tab 0 collects list, filter,
 * search, paging and loading flows from the view model and passes them with cached callbacks to
 * BackupIcons.watchlistContent. Tab 1 feeds dialogState to the entry dialog, and tab 2 collects
 * storage, archive and lock flows for BackupIcons.settingsContent. Tab 3 feeds themeState to the
 * theme content. Every callback is kept in the composer's remembered slots and rebuilt only when
 * the view model changes or its slot is still empty.
 */
package app.watchlist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class WatchlistTabScreen implements Function4 {
    /**
     * Source of every flow collected in tabs 0 and 2 and receiver of every cached callback; it is
     * also the only value checked when deciding whether a cached callback must be rebuilt.
     */
    public final WatchlistViewModel viewModel;
    /**
     * Used only by the HostAction and HostItemAction callbacks built in tabs 0 and 1.
     */
    public final ScreenHost host;
    /**
     * Read directly in tab 1, without collectState, and cast to TrackedShow for the entry dialog.
     */
    public final ObservedState dialogState;
    /**
     * Read directly in tab 2 and cast to BackupStatus; the other settings values come from flows
     * collected there.
     */
    public final ObservedState backupState;
    /**
     * Read directly in tab 3 and cast to ThemeOption.
     */
    public final ObservedState themeState;

    public WatchlistTabScreen(WatchlistViewModel viewModel, ScreenHost host, ObservedState dialogState, ObservedState backupState, ObservedState themeState) {
        this.viewModel = viewModel;
        this.host = host;
        this.dialogState = dialogState;
        this.backupState = backupState;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object tabArg, Object composerArg, Object flagsArg) {
        ContentScope scope = (ContentScope) scopeArg;
        WatchlistTab tab = (WatchlistTab) tabArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Bits 16 and 32 record whether the tab argument changed. When the caller set neither, the
        // composer is asked about tab.ordinal() and 32 (changed) or 16 (unchanged) is added.
        // Example: flags 0 with the same tab as the last pass becomes 16.
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(tab.ordinal()) ? 32 : 16;
        }
        // 145 masks bits 1, 16 and 128, so the second argument is false only when bits 16 and 128
        // are set and bit 1 is clear. Example: flags 144 gives 144, so false; flags 16 gives 16,
        // so true; flags 145 gives 145, so true.
        if (composer.shouldCompose(flags & 1, (flags & 145) != 144)) {
            // Sentinel compared by identity with rememberedValue() to spot a slot that has never
            // been filled.
            EmptyMarker empty = ComposerDefaults.Empty;
            // Dispatch is by ordinal, so reordering the WatchlistTab constants changes which
            // content each tab shows; an ordinal above 3 falls to default.
            switch (tab.ordinal()) {
                case 0:
                    // Each branch opens a group under its own key and closes it with
                    // endNode(false) before break, so the remembered slots of different tabs sit
                    // under different groups.
                    composer.startGroup(1653914154);
                    // collectState turns each view-model flow into an ObservedState using this
                    // composer; all seven are collected before any value is read.
                    ObservedState itemsState = ExposureIcons.collectState(this.viewModel.items, composer);
                    ObservedState preferencesState = ExposureIcons.collectState(this.viewModel.preferences, composer);
                    ObservedState filterState = ExposureIcons.collectState(this.viewModel.filter, composer);
                    ObservedState searchState = ExposureIcons.collectState(this.viewModel.query, composer);
                    ObservedState pageState = ExposureIcons.collectState(this.viewModel.page, composer);
                    ObservedState pageCountState = ExposureIcons.collectState(this.viewModel.pageCount, composer);
                    ObservedState loadingState = ExposureIcons.collectState(this.viewModel.loading, composer);
                    // The casts fix the type each flow must carry. A null page, page count or
                    // loading value throws on unboxing, and a wrong type throws
                    // ClassCastException.
                    List list = (List) itemsState.getValue();
                    PreferenceSnapshot preferences = (PreferenceSnapshot) preferencesState.getValue();
                    WatchlistFilter filter = (WatchlistFilter) filterState.getValue();
                    String query = (String) searchState.getValue();
                    int page = ((Number) pageState.getValue()).intValue();
                    // pageSize is a plain byte field read straight from the view model, not
                    // collected as a flow, and is passed on as layoutMode.
                    byte layoutMode = this.viewModel.pageSize;
                    int pageCount = ((Number) pageCountState.getValue()).intValue();
                    boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
                    // Caching pattern repeated for every callback: changedInstance reports whether
                    // the view model differs from the last pass, and rememberedValue returns what
                    // this position stored before. A new handler is built and stored when the view
                    // model changed or the slot holds the empty marker. Because rememberedValue
                    // takes no key, each block depends on keeping its place in this sequence
                    // within the group.
                    boolean rebuildOnFilterChange = composer.changedInstance(this.viewModel);
                    Object onFilterChangeValue = composer.rememberedValue();
                    if (rebuildOnFilterChange || onFilterChangeValue == empty) {
                        // ActionHandler takes arity 1, the view model and its class, the method's
                        // name and JVM descriptor as strings, a 0, and a byte that differs for
                        // every ActionHandler built in this method.
                        onFilterChangeValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "setFilter", "setFilter(Lcom/sampledev/watchlist/data/WatchlistFilter;)V", 0, (byte) 2);
                        composer.updateRememberedValue(onFilterChangeValue);
                    }
                    Function1 onFilterChange = (Function1) onFilterChangeValue;
                    boolean rebuildOnSearchChange = composer.changedInstance(this.viewModel);
                    Object onSearchChangeValue = composer.rememberedValue();
                    if (rebuildOnSearchChange || onSearchChangeValue == empty) {
                        // The descriptor names one String parameter, matching the String query
                        // passed to the content.
                        onSearchChangeValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "setSearchQuery", "setSearchQuery(Ljava/lang/String;)V", 0, (byte) 7);
                        composer.updateRememberedValue(onSearchChangeValue);
                    }
                    Function1 onSearchChange = (Function1) onSearchChangeValue;
                    boolean rebuildOnPageChange = composer.changedInstance(this.viewModel);
                    Object onPageChangeValue = composer.rememberedValue();
                    if (rebuildOnPageChange || onPageChangeValue == empty) {
                        // The descriptor (I)V names one int parameter.
                        onPageChangeValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "goToPage", "goToPage(I)V", 0, (byte) 9);
                        composer.updateRememberedValue(onPageChangeValue);
                    }
                    Function1 onPageChange = (Function1) onPageChangeValue;
                    boolean rebuildOnToggleCompleted = composer.changedInstance(this.viewModel);
                    Object onToggleCompletedValue = composer.rememberedValue();
                    if (rebuildOnToggleCompleted || onToggleCompletedValue == empty) {
                        // This and the next two references each take one WatchlistItem, per their
                        // descriptors, and are cast to Function1.
                        onToggleCompletedValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "toggleItemCompleted", "toggleItemCompleted(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 0, (byte) 10);
                        composer.updateRememberedValue(onToggleCompletedValue);
                    }
                    Function1 onToggleCompleted = (Function1) onToggleCompletedValue;
                    boolean rebuildOnDecrementEpisode = composer.changedInstance(this.viewModel);
                    Object onDecrementEpisodeValue = composer.rememberedValue();
                    if (rebuildOnDecrementEpisode || onDecrementEpisodeValue == empty) {
                        onDecrementEpisodeValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "decrementSeriesEpisode", "decrementSeriesEpisode(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 0, (byte) 11);
                        composer.updateRememberedValue(onDecrementEpisodeValue);
                    }
                    Function1 onDecrementEpisode = (Function1) onDecrementEpisodeValue;
                    // The edit callback is checked with changed rather than changedInstance and is
                    // built as HostItemAction over both the view model and host with selector 0;
                    // tab 1 builds the same class with selector 1.
                    boolean rebuildOnEditItem = composer.changed(this.viewModel);
                    Object onEditItemValue = composer.rememberedValue();
                    if (rebuildOnEditItem || onEditItemValue == empty) {
                        onEditItemValue = new HostItemAction(this.viewModel, this.host, (byte) 0);
                        composer.updateRememberedValue(onEditItemValue);
                    }
                    Function1 onEditItem = (Function1) onEditItemValue;
                    boolean rebuildOnDeleteItem = composer.changedInstance(this.viewModel);
                    Object onDeleteItemValue = composer.rememberedValue();
                    if (rebuildOnDeleteItem || onDeleteItemValue == empty) {
                        onDeleteItemValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "deleteWatchlistItem", "deleteWatchlistItem(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 0, (byte) 12);
                        composer.updateRememberedValue(onDeleteItemValue);
                    }
                    Function1 onDeleteItem = (Function1) onDeleteItemValue;
                    // Same changed check as above. HostAction with selector 0 is cast to Function0
                    // only at the call, and tab 1 builds HostAction with selector 1.
                    boolean rebuildOnAdd = composer.changed(this.viewModel);
                    Object onAddValue = composer.rememberedValue();
                    if (rebuildOnAdd || onAddValue == empty) {
                        onAddValue = new HostAction(this.viewModel, this.host, (byte) 0);
                        composer.updateRememberedValue(onAddValue);
                    }
                    // Sixteen values are passed by position, so their order must match
                    // watchlistContent's parameters; each content call in this method ends with a
                    // trailing 0.
                    BackupIcons.watchlistContent(list, preferences, filter, query, page, layoutMode, pageCount, loading, onFilterChange, onSearchChange, onPageChange, onToggleCompleted, onDecrementEpisode, onEditItem, onDeleteItem, (Function0) onAddValue, composer, 0);
                    // Closes the group opened at the top of this branch; every branch pairs one
                    // startGroup with one endNode.
                    composer.endNode(false);
                    break;
                case 1:
                    composer.startGroup(-1470581995);
                    TrackedShow dialog = (TrackedShow) this.dialogState.getValue();
                    // Both dialog callbacks use changed(viewModel), as the host-based callbacks in
                    // tab 0 do.
                    boolean rebuildOnCancel = composer.changed(this.viewModel);
                    Object onCancelValue = composer.rememberedValue();
                    if (rebuildOnCancel || onCancelValue == empty) {
                        onCancelValue = new HostAction(this.viewModel, this.host, (byte) 1);
                        composer.updateRememberedValue(onCancelValue);
                    }
                    Function0 onCancel = (Function0) onCancelValue;
                    boolean rebuildOnSave = composer.changed(this.viewModel);
                    Object onSaveValue = composer.rememberedValue();
                    if (rebuildOnSave || onSaveValue == empty) {
                        onSaveValue = new HostItemAction(this.viewModel, this.host, (byte) 1);
                        composer.updateRememberedValue(onSaveValue);
                    }
                    // Passes the current dialog value with the cancel and save callbacks; the save
                    // callback is cast to Function1 at the call.
                    WatchlistDialogs.WatchlistEntryContent(dialog, onCancel, (Function1) onSaveValue, composer, 0);
                    composer.endNode(false);
                    break;
                case 2:
                    composer.startGroup(1657593730);
                    // Preferences are collected again under this branch's group instead of reusing
                    // tab 0's state, since only one branch runs per pass.
                    ObservedState settingsPreferencesState = ExposureIcons.collectState(this.viewModel.preferences, composer);
                    ObservedState cacheSizeState = ExposureIcons.collectState(this.viewModel.cacheSize, composer);
                    ObservedState dataSizeState = ExposureIcons.collectState(this.viewModel.dataSize, composer);
                    ObservedState archivesState = ExposureIcons.collectState(this.viewModel.backupArchives, composer);
                    ObservedState appLockState = ExposureIcons.collectState(this.viewModel.appLockEnabled, composer);
                    // Both sizes are unboxed to long, and a null value throws. level is read from
                    // the preference snapshot, and backupStatus comes from backupState rather than
                    // from a flow.
                    long cacheSize = ((Number) cacheSizeState.getValue()).longValue();
                    long dataSize = ((Number) dataSizeState.getValue()).longValue();
                    int level = ((PreferenceSnapshot) settingsPreferencesState.getValue()).level;
                    List archives = (List) archivesState.getValue();
                    BackupStatus backupStatus = (BackupStatus) this.backupState.getValue();
                    boolean appLockEnabled = ((Boolean) appLockState.getValue()).booleanValue();
                    boolean rebuildOnClearCache = composer.changedInstance(this.viewModel);
                    Object onClearCacheValue = composer.rememberedValue();
                    if (rebuildOnClearCache || onClearCacheValue == empty) {
                        // NoArgReference takes arity 0 and the same kinds of arguments as
                        // ActionHandler; its bytes 4 to 7 differ among the NoArgReference calls,
                        // apart from ActionHandler's numbering.
                        onClearCacheValue = new NoArgReference(0, this.viewModel, WatchlistViewModel.class, "clearStoredCache", "clearStoredCache()V", 0, (byte) 4);
                        composer.updateRememberedValue(onClearCacheValue);
                    }
                    Function0 onClearCache = (Function0) onClearCacheValue;
                    boolean rebuildOnClearAllData = composer.changedInstance(this.viewModel);
                    Object onClearAllDataValue = composer.rememberedValue();
                    if (rebuildOnClearAllData || onClearAllDataValue == empty) {
                        onClearAllDataValue = new NoArgReference(0, this.viewModel, WatchlistViewModel.class, "clearAllWatchlistData", "clearAllWatchlistData()V", 0, (byte) 5);
                        composer.updateRememberedValue(onClearAllDataValue);
                    }
                    Function0 onClearAllData = (Function0) onClearAllDataValue;
                    boolean rebuildOnCreateBackup = composer.changedInstance(this.viewModel);
                    Object onCreateBackupValue = composer.rememberedValue();
                    if (rebuildOnCreateBackup || onCreateBackupValue == empty) {
                        // The descriptor names one BackupStorageFolder parameter, a nested type of
                        // BackupManager.
                        onCreateBackupValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "createBackupInFolder", "createBackupInFolder(Lcom/sampledev/watchlist/data/BackupManager$BackupStorageFolder;)V", 0, (byte) 3);
                        composer.updateRememberedValue(onCreateBackupValue);
                    }
                    Function1 onCreateBackup = (Function1) onCreateBackupValue;
                    boolean rebuildOnRefreshArchives = composer.changedInstance(this.viewModel);
                    Object onRefreshArchivesValue = composer.rememberedValue();
                    if (rebuildOnRefreshArchives || onRefreshArchivesValue == empty) {
                        // The descriptor (Z)V names one boolean parameter.
                        onRefreshArchivesValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "refreshBackupArchives", "refreshBackupArchives(Z)V", 0, (byte) 4);
                        composer.updateRememberedValue(onRefreshArchivesValue);
                    }
                    Function1 onRefreshArchives = (Function1) onRefreshArchivesValue;
                    boolean rebuildOnRestoreBackup = composer.changedInstance(this.viewModel);
                    Object onRestoreBackupValue = composer.rememberedValue();
                    if (rebuildOnRestoreBackup || onRestoreBackupValue == empty) {
                        // Two-argument references are built as TwoArgReference with arity 2 and
                        // cast to Callback2. No-argument ones are NoArgReference cast to
                        // Function0. A mismatched pairing fails with ClassCastException.
                        onRestoreBackupValue = new TwoArgReference(2, this.viewModel, WatchlistViewModel.class, "restoreFromBackupUri", "restoreFromBackupUri(Ljava/lang/String;Z)V", 0, (byte) 1);
                        composer.updateRememberedValue(onRestoreBackupValue);
                    }
                    Function2 onRestoreBackup = (Function2) onRestoreBackupValue;
                    boolean rebuildOnDeleteSnapshot = composer.changedInstance(this.viewModel);
                    Object onDeleteSnapshotValue = composer.rememberedValue();
                    if (rebuildOnDeleteSnapshot || onDeleteSnapshotValue == empty) {
                        onDeleteSnapshotValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "deleteBackupSnapshot", "deleteBackupSnapshot(Ljava/lang/String;)V", 0, (byte) 5);
                        composer.updateRememberedValue(onDeleteSnapshotValue);
                    }
                    Function1 onDeleteSnapshot = (Function1) onDeleteSnapshotValue;
                    boolean rebuildOnEnableAppLock = composer.changedInstance(this.viewModel);
                    Object onEnableAppLockValue = composer.rememberedValue();
                    if (rebuildOnEnableAppLock || onEnableAppLockValue == empty) {
                        // Unlike the void methods around it, this descriptor's method name carries
                        // a suffix and returns Object; the reference is still cast to Function2.
                        onEnableAppLockValue = new TwoArgReference(2, this.viewModel, WatchlistViewModel.class, "enableOrUpdateAppLock", "enableOrUpdateAppLock-gIAlu-s(Ljava/lang/String;Z)Ljava/lang/Object;", 0, (byte) 2);
                        composer.updateRememberedValue(onEnableAppLockValue);
                    }
                    Function2 onEnableAppLock = (Function2) onEnableAppLockValue;
                    boolean rebuildOnBiometricChange = composer.changedInstance(this.viewModel);
                    Object onBiometricChangeValue = composer.rememberedValue();
                    if (rebuildOnBiometricChange || onBiometricChangeValue == empty) {
                        onBiometricChangeValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "updateBiometricSetting", "updateBiometricSetting(Z)V", 0, (byte) 6);
                        composer.updateRememberedValue(onBiometricChangeValue);
                    }
                    Function1 onBiometricChange = (Function1) onBiometricChangeValue;
                    boolean rebuildOnDisableAppLock = composer.changedInstance(this.viewModel);
                    Object onDisableAppLockValue = composer.rememberedValue();
                    if (rebuildOnDisableAppLock || onDisableAppLockValue == empty) {
                        // The last two references take no arguments; the lock callback is cast to
                        // Function0 only at the settingsContent call.
                        onDisableAppLockValue = new NoArgReference(0, this.viewModel, WatchlistViewModel.class, "disableAppLock", "disableAppLock()V", 0, (byte) 6);
                        composer.updateRememberedValue(onDisableAppLockValue);
                    }
                    Function0 onDisableAppLock = (Function0) onDisableAppLockValue;
                    boolean rebuildOnLockNow = composer.changedInstance(this.viewModel);
                    Object onLockNowValue = composer.rememberedValue();
                    if (rebuildOnLockNow || onLockNowValue == empty) {
                        onLockNowValue = new NoArgReference(0, this.viewModel, WatchlistViewModel.class, "lockAppIfEnabled", "lockAppIfEnabled()V", 0, (byte) 7);
                        composer.updateRememberedValue(onLockNowValue);
                    }
                    // As in tab 0, sixteen values go in by position and must match
                    // settingsContent's parameter order.
                    BackupIcons.settingsContent(cacheSize, dataSize, level, archives, backupStatus, appLockEnabled, onClearCache, onClearAllData, onCreateBackup, onRefreshArchives, onRestoreBackup, onDeleteSnapshot, onEnableAppLock, onBiometricChange, onDisableAppLock, (Function0) onLockNowValue, composer, 0);
                    composer.endNode(false);
                    break;
                case 3:
                    composer.startGroup(-1470484535);
                    // The theme value is read from the state passed in at construction; only the
                    // change callback is cached.
                    ThemeOption theme = (ThemeOption) this.themeState.getValue();
                    boolean rebuildOnThemeChange = composer.changedInstance(this.viewModel);
                    Object onThemeChangeValue = composer.rememberedValue();
                    if (rebuildOnThemeChange || onThemeChangeValue == empty) {
                        onThemeChangeValue = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "setThemeMode", "setThemeMode(Lcom/sampledev/watchlist/ui/theme/WatchlistThemeMode;)V", 0, (byte) 8);
                        composer.updateRememberedValue(onThemeChangeValue);
                    }
                    MiscIcons.themeContent(theme, (Function1) onThemeChangeValue, composer, 0);
                    composer.endNode(false);
                    break;
                default:
                    // Opens and closes an empty group before calling Failures.unreachable; if that
                    // call returns, invoke returns null instead of Unit.INSTANCE.
                    composer.startGroup(-1470667587);
                    composer.endNode(false);
                    Failures.unreachable();
                    return null;
            }
        } else {
            // A skipped pass leaves every slot of this group untouched. It still returns
            // Unit.INSTANCE like a rendered pass.
            composer.skipToGroupEnd();
        }
        // Each of the four tab branches breaks to this return.
        return Unit.INSTANCE;
    }
}
