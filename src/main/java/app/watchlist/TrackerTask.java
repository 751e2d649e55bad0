/*
 * Runs the view model's background work as resumable coroutine bodies, one class for seven jobs
 * selected by kind. invoke builds a fresh copy through create and starts it, so every launch
 * begins at label 0. RELOAD, CLEAR_CACHE, CLEAR_ALL and RESTORE are state machines: label records
 * the step to resume at, and each withContext call may return COROUTINE_SUSPENDED. When that
 * happens, invokeSuspend is called again later with that step's result. The jobs share the view
 * model's MutableState fields and its refreshGeneration counter.
 */
package app.watchlist;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The view model's own suspend bodies, picked by kind. RELOAD, CLEAR_CACHE, CLEAR_ALL and RESTORE
 * run on the view model's scope and hand their storage work to IO; SIZES, IMPORT and TOGGLE are
 * that IO work.
 */
public final class TrackerTask extends SuspendLambda implements Function2 {
    /**
     * Kind codes; any value above IMPORT, in practice TOGGLE, reaches the default branch.
     */
    public static final byte RELOAD = 0;
    public static final byte SIZES = 1;
    public static final byte CLEAR_CACHE = 2;
    public static final byte CLEAR_ALL = 3;
    public static final byte RESTORE = 4;
    public static final byte IMPORT = 5;
    public static final byte TOGGLE = 6;

    public final WatchlistViewModel viewModel;
    public final Object argument;
    public final byte kind;
    /**
     * label is the resume point of the state machines. loaded and stats keep reload's page and
     * stats results across suspensions, because locals do not survive them.
     */
    public int label;
    public Object loaded;
    public Object stats;

    public TrackerTask(WatchlistViewModel viewModel, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create copies viewModel, argument and kind into a new instance, so one run's label and
        // saved results never leak into another.
        return ((TrackerTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrackerTask(this.viewModel, this.argument, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case RELOAD:
                return reload(result);
            case SIZES:
                // throwOnFailure rethrows a failure carried in the resume value before any work
                // starts.
                Results.throwOnFailure(result);
                return storageSizes();
            case CLEAR_CACHE:
            case CLEAR_ALL:
                return clear(result);
            case RESTORE:
                return restore(result);
            case IMPORT: {
                Results.throwOnFailure(result);
                Object[] arguments = (Object[]) this.argument;
                // argument is {entries list, replaceExisting flag}; importAll's result is the
                // added count that restore reads.
                return this.viewModel.dbHolder.importAll((List) arguments[0], (Boolean) arguments[1]);
            }
            default: {
                Results.throwOnFailure(result);
                TrackedShow show = (TrackedShow) this.argument;
                // Flips the completed flag of the stored entry with this id.
                return this.viewModel.dbHolder.setCompleted(show.id, !show.completed);
            }
        }
    }

    /** Page, counts and storage figures; only the latest refresh publishes them. */
    private Object reload(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WatchlistViewModel vm = this.viewModel;
        // argument is the refresh generation captured when this reload was launched.
        int generation = (Integer) this.argument;
        try {
            switch (this.label) {
                case 0:
                    Results.throwOnFailure(result);
                    // loading goes true first and returns to false only when a run of the current
                    // generation finishes or fails.
                    vm.loading.setValue(Boolean.TRUE);
                    this.label = 1;
                    // Step 1 reads the page for the current filter, query, page size and page
                    // index on IO.
                    result = Builders.withContext(Dispatchers.IO, new WatchlistPageQuery(vm.dbHolder, (WatchlistFilter) vm.filter.getValue(),
                            (String) vm.query.getValue(), vm.pageSize, ((Number) vm.page.getValue()).intValue(), null), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    Results.throwOnFailure(result);
                    this.loaded = result;
                    this.label = 2;
                    // Step 2 reads the stats later wrapped in a PreferenceSnapshot.
                    result = Builders.withContext(Dispatchers.IO, new WatchlistTask(vm.dbHolder, null, (byte) 3), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 2:
                    Results.throwOnFailure(result);
                    this.stats = result;
                    this.label = 3;
                    // Step 3 measures storage by running this class's SIZES kind on IO; its long[]
                    // stays in result.
                    result = Builders.withContext(Dispatchers.IO, new TrackerTask(vm, null, null, SIZES), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 3:
                    Results.throwOnFailure(result);
                    break;
                default:
                    // Reached only when resumed with a label that no step sets.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown untouched, without touching loading or messages.
            throw e;
        } catch (Throwable e) {
            // A stale run fails quietly, so an old error cannot clear the spinner or show a
            // message over a newer refresh.
            if (generation == vm.refreshGeneration) {
                vm.loading.setValue(Boolean.FALSE);
                vm.showMessage("Unable to load watchlist");
            }
            return Unit.INSTANCE;
        }
        // A newer refresh has started, so this run publishes nothing and leaves loading to that
        // refresh.
        if (generation != vm.refreshGeneration) {
            return Unit.INSTANCE;
        }
        WatchlistPage loadedPage = (WatchlistPage) this.loaded;
        // Ceiling division with at least one page: a total of 25 with page size 10 gives 34 / 10 =
        // 3, and a total of 0 gives max(1, 0) = 1.
        int pages = Math.max(1, (loadedPage.total + vm.pageSize - 1) / vm.pageSize);
        vm.items.setValue(loadedPage.items);
        vm.totalCount.setValue(loadedPage.total);
        vm.pageCount.setValue(pages);
        // The query shows the last page for an index past it; the index follows.
        if (((Number) vm.page.getValue()).intValue() > pages - 1) {
            // Example: page index 4 with 3 pages becomes 2.
            vm.page.setValue(pages - 1);
        }
        vm.preferences.setValue(new PreferenceSnapshot((WatchlistStats) this.stats));
        // result here is the SIZES array: index 0 holds cache bytes and index 1 holds data bytes.
        long[] sizes = (long[]) result;
        vm.cacheSize.setValue(sizes[0]);
        vm.dataSize.setValue(sizes[1]);
        // loading clears last, after every published value is in place.
        vm.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** Bytes in the cache directories, and bytes of the database and the app's files. */
    private long[] storageSizes() {
        WatchlistViewModel vm = this.viewModel;
        // The cache figure counts both the cache and code-cache directories; the data figure
        // counts the database plus the files directory.
        long cache = sizeOf(vm.context.getCacheDir()) + sizeOf(vm.context.getCodeCacheDir());
        long data = vm.dbHolder.databaseSize() + sizeOf(vm.context.getFilesDir());
        return new long[]{cache, data};
    }

    public static long sizeOf(File file) {
        // A null or missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        // listFiles returns null for a directory it cannot list, which then adds 0; directories
        // are walked recursively.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /** Clears the cache (CLEAR_CACHE) or every entry (CLEAR_ALL) on IO, then reloads. */
    private Object clear(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WatchlistViewModel vm = this.viewModel;
        // CLEAR_ALL runs WatchlistTask kind 0 and CLEAR_CACHE runs kind 1.
        boolean entries = this.kind == CLEAR_ALL;
        try {
            switch (this.label) {
                case 0:
                    Results.throwOnFailure(result);
                    this.label = 1;
                    result = Builders.withContext(Dispatchers.IO, new WatchlistTask(vm.dbHolder, null, entries ? (byte) 0 : (byte) 1), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    Results.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            // On failure, nothing is reloaded and no state is reset.
            vm.showMessage(entries ? "Unable to clear watchlist entries" : "Unable to clear app cache");
            return Unit.INSTANCE;
        }
        // After entries are removed, the open entry is dropped and the page goes back to 0 before
        // refresh, so the reload starts from the first page.
        if (entries) {
            vm.trackedShow.setValue(null);
            vm.page.setValue(0);
        }
        vm.refresh();
        vm.showMessage(entries ? "All watchlist entries cleared" : "App cache cleared");
        return Unit.INSTANCE;
    }

    /** Reads and checks a snapshot on IO, stores its entries on IO, then shows the first page. */
    private Object restore(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WatchlistViewModel vm = this.viewModel;
        Object[] arguments = (Object[]) this.argument;
        String uri = (String) arguments[0];
        // argument is {backup uri string, replaceExisting flag}.
        boolean replaceExisting = (Boolean) arguments[1];
        try {
            switch (this.label) {
                case 0:
                    Results.throwOnFailure(result);
                    // isDeleting stays true for the whole restore and is reset on every exit path
                    // below, cancellation included.
                    vm.isDeleting.setValue(Boolean.TRUE);
                    this.label = 1;
                    // BackupImporter kind 1 reads and checks the snapshot on IO and returns a
                    // Result holding either the entry list or its failure.
                    result = Builders.withContext(Dispatchers.IO, new BackupImporter(uri, vm.context, null, (byte) 1), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1: {
                    Results.throwOnFailure(result);
                    Object value = ((Result) result).value;
                    Throwable failure = Result.exceptionOrNull(value);
                    // A read failure becomes a message through restoreError without reaching the
                    // outer catch.
                    if (failure != null) {
                        vm.showMessage(restoreError(failure));
                        vm.isDeleting.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                    List entries = (List) value;
                    // An empty list stops before any write, so the store is untouched.
                    if (entries.isEmpty()) {
                        vm.showMessage("No valid entries found in backup snapshot");
                        vm.isDeleting.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                    this.label = 2;
                    // The import itself is another TrackerTask of kind IMPORT, run on IO.
                    result = Builders.withContext(Dispatchers.IO, new TrackerTask(vm, new Object[]{entries, replaceExisting}, null, IMPORT), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                    // fall through
                case 2:
                    Results.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Unlike clear, cancellation here also resets isDeleting before it propagates.
            vm.isDeleting.setValue(Boolean.FALSE);
            throw e;
        } catch (Throwable e) {
            vm.isDeleting.setValue(Boolean.FALSE);
            vm.showMessage("Unable to restore backup snapshot");
            return Unit.INSTANCE;
        }
        // result is the import count: 3 gives "Restored 3 entries from backup" and 1 gives
        // "Restored 1 entry from backup".
        int added = ((Number) result).intValue();
        // The entry and page reset come before refresh so the reload shows the first page.
        vm.trackedShow.setValue(null);
        vm.page.setValue(0);
        vm.refresh();
        vm.isDeleting.setValue(Boolean.FALSE);
        vm.showMessage(added == 0 ? "Every entry of the snapshot is already in your watchlist"
                : "Restored " + added + (added == 1 ? " entry" : " entries") + " from backup");
        return Unit.INSTANCE;
    }

    /** The importer's own message for a rejected file; a plain one for other read failures. */
    public static String restoreError(Throwable failure) {
        // Example: an IOException whose message starts with "Backup file exceeds" is shown as is.
        // An IOException with any other message, or any failure with a null message, shows the
        // generic line.
        String text = failure.getMessage();
        if (failure instanceof IllegalArgumentException && text != null) {
            return text;
        }
        if (failure instanceof IOException && text != null && (text.startsWith("Unable to read backup file") || text.startsWith("Backup file exceeds"))) {
            return text;
        }
        return "Unable to read backup file.";
    }
}
