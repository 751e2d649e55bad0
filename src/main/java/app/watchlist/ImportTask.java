/*
 * A suspendable task that adds one Movie to a Repository when run. invoke builds a fresh copy via
 * create, bound to the given continuation, and runs its body at once. Nothing in the body
 * suspends, so it finishes within that call and returns Unit.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The first body WatchlistBackupJob kind 1 launches: imports the movie into the repository.
 */
public final class ImportTask extends SuspendLambda implements Function2 {
    public final Movie movie;
    public final Repository repository;
    public final byte variant;

    public ImportTask(Movie movie, Repository repository, Continuation completion, byte variant) {
        super(2, completion);
        this.movie = movie;
        this.repository = repository;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies movie, repository and variant into a new instance, so each run gets its own
        // continuation.
        return new ImportTask(this.movie, this.repository, completion, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any import happens.
        Results.throwOnFailure(result);
        // A null movie has nothing to import.
        if (this.movie != null) {
            this.repository.importMovie(this.movie);
        }
        return Unit.INSTANCE;
    }
}
