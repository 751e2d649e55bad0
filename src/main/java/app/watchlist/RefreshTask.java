/*
 * A resumable task that runs WatchlistSync kind 0 on the IO dispatcher and stores the returned
 * list in backupArchives. When report is set, it tells the user the outcome through showMessage.
 * label records progress: 0 before the IO call and 1 once it has returned, so a resume after
 * suspension goes straight to checking the result.
 */
package app.watchlist;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of refreshBackupArchives: scans storage for snapshots on IO and publishes them; with report
 * the outcome is told in the message line.
 */
public final class RefreshTask extends SuspendLambda implements Function2 {
    public final WatchlistViewModel viewModel;
    public final boolean report;
    public final byte variant;
    public int label;

    public RefreshTask(WatchlistViewModel viewModel, boolean report, Continuation completion, byte variant) {
        super(2, completion);
        this.viewModel = viewModel;
        this.report = report;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshTask(this.viewModel, this.report, completion, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WatchlistViewModel vm = this.viewModel;
        try {
            switch (this.label) {
                case 0:
                    Results.throwOnFailure(result);
                    this.label = 1;
                    // label is set before the call, so if it suspends and later resumes, this
                    // method re-enters at case 1 with the list as result.
                    result = Builders.withContext(Dispatchers.IO, new WatchlistSync(vm.context, null, (byte) 0), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    Results.throwOnFailure(result);
                    break;
                default:
                    // Reached only when resumed with a label other than 0 or 1.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            if (this.report) {
                vm.showMessage("Unable to scan backup snapshots");
            }
            return Unit.INSTANCE;
        }
        List archives = (List) result;
        // Stored even without report, so a quiet refresh still updates the list.
        vm.backupArchives.setValue(archives);
        if (this.report) {
            int count = archives.size();
            // 0 gives "No backup snapshots found", 1 gives "Found 1 backup snapshot" and 4 gives
            // "Found 4 backup snapshots".
            vm.showMessage(count == 0 ? "No backup snapshots found" : "Found " + count + (count == 1 ? " backup snapshot" : " backup snapshots"));
        }
        return Unit.INSTANCE;
    }
}
