/*
 * A suspendable task that hands one Movie to a DestinationMode's save when run. invoke builds a
 * fresh copy via create with the given continuation and runs its body straight away. Nothing in
 * the body suspends, so it completes within that call and returns Unit.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The second body WatchlistBackupJob kind 1 launches: saves the movie to the destination.
 */
public final class SaveDestinationJob extends SuspendLambda implements Function2 {
    public final Movie movie;
    public final DestinationMode mode;
    public final byte variant;

    public SaveDestinationJob(Movie movie, DestinationMode mode, Continuation completion, byte variant) {
        super(2, completion);
        this.movie = movie;
        this.mode = mode;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveDestinationJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries movie, mode and variant into the copy, so each run has its own continuation.
        return new SaveDestinationJob(this.movie, this.mode, completion, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure in the resume value is rethrown before anything is saved.
        Results.throwOnFailure(result);
        // A null movie has nothing to save.
        if (this.movie != null) {
            this.mode.save(this.movie);
        }
        return Unit.INSTANCE;
    }
}
