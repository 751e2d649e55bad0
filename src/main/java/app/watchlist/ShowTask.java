/*
 * A resumable task that toggles one entry's completed state through a TrackerTask on the IO
 * dispatcher, then refreshes the view model and reports the change. label is 0 before the IO call
 * and 1 after it returns, so a resume after suspension goes straight to checking the result.
 */
package app.watchlist;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of toggleItemCompleted: marks the entry done or pending on IO, then reloads.
 */
public final class ShowTask extends SuspendLambda implements Function2 {
    public final TrackedShow show;
    public final WatchlistViewModel viewModel;
    public int label;

    public ShowTask(TrackedShow show, WatchlistViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.show = show;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowTask(this.show, this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WatchlistViewModel vm = this.viewModel;
        try {
            switch (this.label) {
                case 0:
                    Results.throwOnFailure(result);
                    // Set before the call, so a resumed run re-enters at case 1.
                    this.label = 1;
                    result = Builders.withContext(Dispatchers.IO, new TrackerTask(vm, this.show, null, TrackerTask.TOGGLE), this);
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
            // On failure there is no refresh; only the error message is shown.
            vm.showMessage("Unable to update entry");
            return Unit.INSTANCE;
        }
        vm.refresh();
        // The text comes from this task's show object: completed true gives "marked as pending"
        // and false gives "marked as done", e.g. title A with completed false gives "A" marked as
        // done.
        vm.showMessage(this.show.completed ? "\"" + this.show.title + "\" marked as pending" : "\"" + this.show.title + "\" marked as done");
        return Unit.INSTANCE;
    }
}
