package app.watchlist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Renders the body of one watchlist tab from scope, tab, composer and change flags. Each tab
 * branch keeps its callbacks in composer slots so they survive between passes.
 */
public final class WatchlistTabScreen implements Function4 {
    public final WatchlistViewModel viewModel;
    public final ScreenHost host;
    public final ObservedState dialogState;
    public final ObservedState backupState;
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
        // Bits 16 and 32 of flags say whether the tab is known unchanged (16) or changed (32).
        // When the caller left both clear, the composer is asked and one of them is set.
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(tab.ordinal()) ? 32 : 16;
        }
        // The pass can be skipped only when flags & 145 equals 144: bit 128 set, bit 16 (tab
        // unchanged) set and bit 1 clear. Any other combination forces rendering.
        if (composer.shouldCompose(flags & 1, (flags & 145) != 144)) {
            EmptyMarker empty = ComposerDefaults.Empty;
            // Branches follow tab.ordinal(). Each one opens a group with its own key, so slots
            // cached by one tab are never read by another. A new tab needs a new case and a new
            // key, and every startGroup must be paired with endGroup.
            switch (tab.ordinal()) {
                case 0:
                    composer.startGroup(1653914154);
                    ObservedState itemsState = ExposureIcons.collectState(this.viewModel.items, composer);
                    ObservedState preferencesState = ExposureIcons.collectState(this.viewModel.preferences, composer);
                    ObservedState filterState = ExposureIcons.collectState(this.viewModel.filter, composer);
                    ObservedState searchState = ExposureIcons.collectState(this.viewModel.query, composer);
                    ObservedState pageState = ExposureIcons.collectState(this.viewModel.page, composer);
                    ObservedState pageCountState = ExposureIcons.collectState(this.viewModel.pageCount, composer);
                    ObservedState loadingState = ExposureIcons.collectState(this.viewModel.loading, composer);
                    List list = (List) itemsState.getValue();
                    PreferenceSnapshot preferences = (PreferenceSnapshot) preferencesState.getValue();
                    WatchlistFilter filter = (WatchlistFilter) filterState.getValue();
                    String query = (String) searchState.getValue();
                    // Unboxing throws NullPointerException if one of these flows holds null.
                    int page = ((Number) pageState.getValue()).intValue();
                    byte layoutMode = this.viewModel.pageSize;
                    int pageCount = ((Number) pageCountState.getValue()).intValue();
                    boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
                    // Each handler below is built once and reused on later passes. It is rebuilt
                    // only when the composer reports a different viewModel, or when the slot still
                    // holds the EMPTY marker on the first pass. rememberedValue takes no key, so
                    // slots are matched by call order. Reordering, adding or conditionally
                    // skipping one block shifts every cached handler after it.
                    boolean changed = composer.changedInstance(this.viewModel);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // Each ActionHandler built in this method carries a different trailing
                        // byte (2 to 12).
                        cached = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "setFilter", "setFilter(Lcom/sampledev/watchlist/data/WatchlistFilter;)V", 0, (byte) 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onFilterChange = (Function1) ((ReferenceFunction) cached);
                    boolean changed2 = composer.changedInstance(this.viewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "setSearchQuery", "setSearchQuery(Ljava/lang/String;)V", 0, (byte) 7);
                        composer.updateRememberedValue(cached2);
                    }
                    Function1 onSearchChange = (Function1) ((ReferenceFunction) cached2);
                    boolean changed3 = composer.changedInstance(this.viewModel);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "goToPage", "goToPage(I)V", 0, (byte) 9);
                        composer.updateRememberedValue(cached3);
                    }
                    Function1 onPageChange = (Function1) ((ReferenceFunction) cached3);
                    boolean changed4 = composer.changedInstance(this.viewModel);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "toggleItemCompleted", "toggleItemCompleted(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 0, (byte) 10);
                        composer.updateRememberedValue(cached4);
                    }
                    Function1 onToggleCompleted = (Function1) ((ReferenceFunction) cached4);
                    boolean changed5 = composer.changedInstance(this.viewModel);
                    Object cached5 = composer.rememberedValue();
                    if (changed5 || cached5 == empty) {
                        cached5 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "decrementSeriesEpisode", "decrementSeriesEpisode(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 0, (byte) 11);
                        composer.updateRememberedValue(cached5);
                    }
                    Function1 onDecrementEpisode = (Function1) ((ReferenceFunction) cached5);
                    // These handlers are keyed with changed rather than changedInstance, and only
                    // viewModel is checked. A new host on its own keeps the handler built with the
                    // old host.
                    boolean changed6 = composer.changed(this.viewModel);
                    Object cached6 = composer.rememberedValue();
                    if (changed6 || cached6 == empty) {
                        cached6 = new HostItemAction(this.viewModel, this.host, (byte) 0);
                        composer.updateRememberedValue(cached6);
                    }
                    Function1 onHostItemAction = (Function1) cached6;
                    boolean changed7 = composer.changedInstance(this.viewModel);
                    Object cached7 = composer.rememberedValue();
                    if (changed7 || cached7 == empty) {
                        cached7 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "deleteWatchlistItem", "deleteWatchlistItem(Lcom/sampledev/watchlist/data/WatchlistItem;)V", 0, (byte) 12);
                        composer.updateRememberedValue(cached7);
                    }
                    Function1 onDeleteItem = (Function1) ((ReferenceFunction) cached7);
                    boolean changed8 = composer.changed(this.viewModel);
                    Object cached8 = composer.rememberedValue();
                    if (changed8 || cached8 == empty) {
                        cached8 = new HostAction(this.viewModel, this.host, (byte) 0);
                        composer.updateRememberedValue(cached8);
                    }
                    BackupIcons.watchlistContent(list, preferences, filter, query, page, layoutMode, pageCount, loading, onFilterChange, onSearchChange, onPageChange, onToggleCompleted, onDecrementEpisode, onHostItemAction, onDeleteItem, (Function0) cached8, composer, 0);
                    composer.endNode(false);
                    break;
                case 1:
                    composer.startGroup(-1470581995);
                    TrackedShow dialog = (TrackedShow) this.dialogState.getValue();
                    boolean changed9 = composer.changed(this.viewModel);
                    Object cached9 = composer.rememberedValue();
                    if (changed9 || cached9 == empty) {
                        cached9 = new HostAction(this.viewModel, this.host, (byte) 1);
                        composer.updateRememberedValue(cached9);
                    }
                    Function0 onHostAction = (Function0) cached9;
                    boolean changed10 = composer.changed(this.viewModel);
                    Object cached10 = composer.rememberedValue();
                    if (changed10 || cached10 == empty) {
                        cached10 = new HostItemAction(this.viewModel, this.host, (byte) 1);
                        composer.updateRememberedValue(cached10);
                    }
                    WatchlistDialogs.WatchlistEntryContent(dialog, onHostAction, (Function1) cached10, composer, 0);
                    composer.endNode(false);
                    break;
                case 2:
                    composer.startGroup(1657593730);
                    ObservedState settingsPreferencesState = ExposureIcons.collectState(this.viewModel.preferences, composer);
                    ObservedState cacheSizeState = ExposureIcons.collectState(this.viewModel.cacheSize, composer);
                    ObservedState dataSizeState = ExposureIcons.collectState(this.viewModel.dataSize, composer);
                    ObservedState archivesState = ExposureIcons.collectState(this.viewModel.backupArchives, composer);
                    ObservedState appLockState = ExposureIcons.collectState(this.viewModel.appLockEnabled, composer);
                    long cacheSize = ((Number) cacheSizeState.getValue()).longValue();
                    long dataSize = ((Number) dataSizeState.getValue()).longValue();
                    // Only the level field of the preferences snapshot reaches the settings
                    // content.
                    int level = ((PreferenceSnapshot) settingsPreferencesState.getValue()).level;
                    List archives = (List) archivesState.getValue();
                    BackupStatus backupStatus = (BackupStatus) this.backupState.getValue();
                    boolean appLockEnabled = ((Boolean) appLockState.getValue()).booleanValue();
                    boolean changed11 = composer.changedInstance(this.viewModel);
                    Object cached11 = composer.rememberedValue();
                    if (changed11 || cached11 == empty) {
                        cached11 = new NoArgReference(0, this.viewModel, WatchlistViewModel.class, "clearStoredCache", "clearStoredCache()V", 0, (byte) 4);
                        composer.updateRememberedValue(cached11);
                    }
                    Function0 onClearCache = (Function0) ((ReferenceFunction) cached11);
                    boolean changed12 = composer.changedInstance(this.viewModel);
                    Object cached12 = composer.rememberedValue();
                    if (changed12 || cached12 == empty) {
                        cached12 = new NoArgReference(0, this.viewModel, WatchlistViewModel.class, "clearAllWatchlistData", "clearAllWatchlistData()V", 0, (byte) 5);
                        composer.updateRememberedValue(cached12);
                    }
                    Function0 onClearAllData = (Function0) ((ReferenceFunction) cached12);
                    boolean changed13 = composer.changedInstance(this.viewModel);
                    Object cached13 = composer.rememberedValue();
                    if (changed13 || cached13 == empty) {
                        cached13 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "createBackupInFolder", "createBackupInFolder(Lcom/sampledev/watchlist/data/BackupManager$BackupStorageFolder;)V", 0, (byte) 3);
                        composer.updateRememberedValue(cached13);
                    }
                    Function1 onCreateBackup = (Function1) ((ReferenceFunction) cached13);
                    boolean changed14 = composer.changedInstance(this.viewModel);
                    Object cached14 = composer.rememberedValue();
                    if (changed14 || cached14 == empty) {
                        cached14 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "refreshBackupArchives", "refreshBackupArchives(Z)V", 0, (byte) 4);
                        composer.updateRememberedValue(cached14);
                    }
                    Function1 onRefreshArchives = (Function1) ((ReferenceFunction) cached14);
                    boolean changed15 = composer.changedInstance(this.viewModel);
                    Object cached15 = composer.rememberedValue();
                    if (changed15 || cached15 == empty) {
                        // Two-argument references are built as TwoArgReference with arity 2 and
                        // cast to Callback2. No-argument ones are NoArgReference cast to
                        // Function0. A mismatched pairing fails with ClassCastException.
                        cached15 = new TwoArgReference(2, this.viewModel, WatchlistViewModel.class, "restoreFromBackupUri", "restoreFromBackupUri(Ljava/lang/String;Z)V", 0, (byte) 1);
                        composer.updateRememberedValue(cached15);
                    }
                    Function2 onRestoreBackup = (Function2) ((ReferenceFunction) cached15);
                    boolean changed16 = composer.changedInstance(this.viewModel);
                    Object cached16 = composer.rememberedValue();
                    if (changed16 || cached16 == empty) {
                        cached16 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "deleteBackupSnapshot", "deleteBackupSnapshot(Ljava/lang/String;)V", 0, (byte) 5);
                        composer.updateRememberedValue(cached16);
                    }
                    Function1 onDeleteSnapshot = (Function1) ((ReferenceFunction) cached16);
                    boolean changed17 = composer.changedInstance(this.viewModel);
                    Object cached17 = composer.rememberedValue();
                    if (changed17 || cached17 == empty) {
                        // The descriptor is kept exactly as given, including the suffix after the
                        // method name and the Object return type.
                        cached17 = new TwoArgReference(2, this.viewModel, WatchlistViewModel.class, "enableOrUpdateAppLock", "enableOrUpdateAppLock-gIAlu-s(Ljava/lang/String;Z)Ljava/lang/Object;", 0, (byte) 2);
                        composer.updateRememberedValue(cached17);
                    }
                    Function2 onEnableAppLock = (Function2) ((ReferenceFunction) cached17);
                    boolean changed18 = composer.changedInstance(this.viewModel);
                    Object cached18 = composer.rememberedValue();
                    if (changed18 || cached18 == empty) {
                        cached18 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "updateBiometricSetting", "updateBiometricSetting(Z)V", 0, (byte) 6);
                        composer.updateRememberedValue(cached18);
                    }
                    Function1 onBiometricChange = (Function1) ((ReferenceFunction) cached18);
                    boolean changed19 = composer.changedInstance(this.viewModel);
                    Object cached19 = composer.rememberedValue();
                    if (changed19 || cached19 == empty) {
                        cached19 = new NoArgReference(0, this.viewModel, WatchlistViewModel.class, "disableAppLock", "disableAppLock()V", 0, (byte) 6);
                        composer.updateRememberedValue(cached19);
                    }
                    Function0 onDisableAppLock = (Function0) ((ReferenceFunction) cached19);
                    boolean changed20 = composer.changedInstance(this.viewModel);
                    Object cached20 = composer.rememberedValue();
                    if (changed20 || cached20 == empty) {
                        cached20 = new NoArgReference(0, this.viewModel, WatchlistViewModel.class, "lockAppIfEnabled", "lockAppIfEnabled()V", 0, (byte) 7);
                        composer.updateRememberedValue(cached20);
                    }
                    BackupIcons.settingsContent(cacheSize, dataSize, level, archives, backupStatus, appLockEnabled, onClearCache, onClearAllData, onCreateBackup, onRefreshArchives, onRestoreBackup, onDeleteSnapshot, onEnableAppLock, onBiometricChange, onDisableAppLock, (Function0) ((ReferenceFunction) cached20), composer, 0);
                    composer.endNode(false);
                    break;
                case 3:
                    composer.startGroup(-1470484535);
                    ThemeOption theme = (ThemeOption) this.themeState.getValue();
                    boolean changed21 = composer.changedInstance(this.viewModel);
                    Object cached21 = composer.rememberedValue();
                    if (changed21 || cached21 == empty) {
                        cached21 = new ActionHandler(1, this.viewModel, WatchlistViewModel.class, "setThemeMode", "setThemeMode(Lcom/sampledev/watchlist/ui/theme/WatchlistThemeMode;)V", 0, (byte) 8);
                        composer.updateRememberedValue(cached21);
                    }
                    MiscIcons.themeContent(theme, (Function1) ((ReferenceFunction) cached21), composer, 0);
                    composer.endNode(false);
                    break;
                default:
                    // The group is closed before Failures.unreachable so start and end calls stay
                    // paired. The return of null is reached only if that call returns.
                    composer.startGroup(-1470667587);
                    composer.endNode(false);
                    Failures.unreachable();
                    return null;
            }
        } else {
            // A skipped pass leaves every slot of this group untouched. It still returns
            // UnitValue.INSTANCE like a rendered pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
