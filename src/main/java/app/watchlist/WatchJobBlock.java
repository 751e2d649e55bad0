/*
 * Runs one of two coroutine bodies chosen by variant: 5 saves a backup snapshot of a view model's
 * entries into a folder, and any other value cancels a previous WorkJob and waits for it to end.
 * Each body is a resumable state machine. label records the step reached. A suspending call
 * returns COROUTINE_SUSPENDED, and the coroutine is later resumed with that call's result at the
 * next label. During a save, isDeleting stays true from the first step until the body ends by
 * success, failure, empty list or cancellation.
 */
package app.watchlist;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two suspend bodies. Variant 5 (view model, folder) saves a backup snapshot: all entries are read
 * and written on IO while the storage-busy flag is up. Variant 1 (previous job, slot) cancels the
 * job a slot held before and waits for it to finish.
 */
public final class WatchJobBlock extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final byte variant;
    public int label;

    public WatchJobBlock(Object first, Object second, Continuation completion, byte variant) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh copy that starts at label 0, so each launch runs from the beginning
        // rather than from this instance's state.
        return ((WatchJobBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WatchJobBlock(this.first, this.second, completion, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any variant other than 5 runs awaitPrevious.
        return this.variant == 5 ? saveSnapshot(result) : awaitPrevious(result);
    }

    /**
     * With no previous job this finishes at once. Otherwise the job is cancelled with no cause and
     * then joined.
     */
    private Object awaitPrevious(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WorkJob previous = (WorkJob) this.first;
        switch (this.label) {
            case 0:
                Results.throwOnFailure(result);
                if (previous != null) {
                    previous.cancel(null);
                    // label is set before join, so a resume after suspension lands in case 1
                    // instead of cancelling again.
                    this.label = 1;
                    if (previous.join(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Results.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object saveSnapshot(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WatchlistViewModel vm = (WatchlistViewModel) this.first;
        MediaFolder folder = (MediaFolder) this.second;
        try {
            switch (this.label) {
                case 0:
                    Results.throwOnFailure(result);
                    // The flag goes up before the entries are read, so it covers both IO steps;
                    // every exit path below lowers it again.
                    vm.isDeleting.setValue(Boolean.TRUE);
                    this.label = 1;
                    result = Builders.withContext(Dispatchers.IO, new WatchlistTask(vm.dbHolder, null, (byte) 2), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1: {
                    Results.throwOnFailure(result);
                    List entries = (List) result;
                    // An empty list ends the body here, before any file is written.
                    if (entries.isEmpty()) {
                        vm.isDeleting.setValue(Boolean.FALSE);
                        vm.showMessage("Add an entry before saving a snapshot");
                        return Unit.INSTANCE;
                    }
                    // Label 2 marks the write step. Its result is a Result holding either the
                    // saved WatchItem or the writer's failure.
                    this.label = 2;
                    result = Builders.withContext(Dispatchers.IO, new WatchlistBackupJob(entries, vm.context, folder, null, (byte) 0), this);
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
            vm.isDeleting.setValue(Boolean.FALSE);
            throw e;
        } catch (Throwable e) {
            vm.isDeleting.setValue(Boolean.FALSE);
            vm.showMessage("Unable to save backup snapshot");
            return Unit.INSTANCE;
        }
        Object value = ((Result) result).value;
        Throwable failure = Result.exceptionOrNull(value);
        vm.isDeleting.setValue(Boolean.FALSE);
        if (failure != null) {
            String text = failure.getMessage();
            // The writer's own messages name the folder or the size limit; anything else gets a plain one.
            boolean own = text != null && (text.startsWith("Unable to create backup file") || text.startsWith("Unable to open output stream")
                    || text.startsWith("Backup exceeds"));
            vm.showMessage(own ? text : "Unable to save backup snapshot");
            return Unit.INSTANCE;
        }
        WatchItem item = (WatchItem) value;
        // For example, a file named list.json in folder Downloads produces "Saved list.json to
        // Downloads/Watchlist".
        vm.showMessage("Saved " + item.displayName + " to " + item.folderLabel + "/Watchlist");
        // The RefreshTask is launched on the view model's scope after the message is set. This
        // body does not wait for it to finish.
        CoroutineBuilders.launch(vm.scope, null, new RefreshTask(vm, false, null, (byte) 1), 3);
        return Unit.INSTANCE;
    }
}
